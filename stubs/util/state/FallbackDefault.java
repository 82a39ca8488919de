// Stands in for Compose runtime's SdkStubsFallbackFrameClock (the frame clock without a main looper) under the
// invented name util.state.FallbackDefault.
package util.state;

public final class FallbackDefault {
    public static final FallbackDefault INSTANCE = new FallbackDefault();

    private FallbackDefault() {
    }
}

// Stands in for Compose runtime's DefaultChoreographerFrameClock (the frame clock when a main looper exists) under
// the invented name util.state.MainThreadDefault.
package util.state;

public final class MainThreadDefault {
    public static final MainThreadDefault INSTANCE = new MainThreadDefault();

    private MainThreadDefault() {
    }
}

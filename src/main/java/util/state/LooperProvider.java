/*
 * Holds one static og.i_2 created around MainLooperFactory.INSTANCE.
 */
package util.state;

public final class LooperProvider {

    public static final og.i_2 mainLooperProvider = new og.i_2<>(MainLooperFactory.INSTANCE);
}

// Stands in for coil-compose's LocalImageLoader holder (R8 l5.g_2): a = the local whose current value is the one image loader.
package l5;

public final class g_2 {
    public static final i5.d a = new i5.d();
}

// Stands in for Play services basement's static flag (R8 na.i_2).
package na;

public final class i_2 {
    public static boolean a;
}

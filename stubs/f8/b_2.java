// Stand-in for com.google.accompanist.systemuicontroller.SystemUiController (R8 name f8.b_2): b = setSystemBarsColor; the host has no system bars.
package f8;

public class b_2 {
    public final void b(long color, boolean darkIcons, boolean isNavigationBarContrastEnforced, Object transformColorForLightContent) {
    }
}

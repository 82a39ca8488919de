// Stand-in for androidx.compose.material.AndroidAlertDialog (R8 name d0.g_2): a = AlertDialog, shown inline: title, text, buttons.
package d0;

/**
 * It is drawn inline rather than in a dialog window, and onDismissRequest is never called.
 */
public final class g_2 {
    private g_2() {
    }

    public static void a(Object onDismissRequest, Object confirmButton, u0.h_2 modifier, Object dismissButton,
            Object title, Object text, Object shape, long backgroundColor, long contentColor, Object properties,
            i0.h_2 c, int changed, int defaults) {
        v.Views.open(c, modifier, false);
        v.Views.slot(c, null, title);
        v.Views.slot(c, null, text);
        v.Views.open(c, null, true);
        v.Views.slot(c, null, dismissButton);
        v.Views.slot(c, null, confirmButton);
        v.Views.close(c);
        v.Views.close(c);
    }
}

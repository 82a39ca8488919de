// Stand-in for androidx.compose.material3.AndroidAlertDialog (R8 name g0.l_2): a = AlertDialog, shown inline: icon, title, text, buttons.
package g0;

public final class l_2 {
    private l_2() {
    }

    public static void a(Object onDismissRequest, Object confirmButton, u0.h_2 modifier, Object dismissButton,
            Object icon, Object title, Object text, Object shape, long containerColor, long iconContentColor,
            long titleContentColor, long textContentColor, float tonalElevation, Object properties, i0.h_2 c,
            int changed, int changed1, int defaults) {
        // Shown inline, unlike Material3, which opens a dialog window; onDismissRequest is
        // ignored.
        v.Views.open(c, modifier, false);
        v.Views.slot(c, null, icon);
        v.Views.slot(c, null, title);
        v.Views.slot(c, null, text);
        v.Views.open(c, null, true);
        v.Views.slot(c, null, dismissButton);
        v.Views.slot(c, null, confirmButton);
        v.Views.close(c);
        v.Views.close(c);
    }
}

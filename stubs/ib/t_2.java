// Stands in for androidx.compose.ui.res.StringResources_androidKt (R8 ib.t_2): A(id, c) = stringResource.
package ib;

public final class t_2 {
    private t_2() {
    }

    public static String A(int id, i0.h_2 composer) {
        return composer.getContext().getString(id);
    }
}

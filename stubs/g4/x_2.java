// Stand-in for androidx.navigation.NavOptionsBuilder (R8 name g4.x_2): a = popUpTo(id, block), b = launchSingleTop, c = restoreState.
package g4;

public class x_2 {
    public boolean b;
    public boolean c;
    int popUpTo = -1;
    boolean inclusive;

    public final void a(int id, Object popUpToBlock) {
        f0_2 popUpToBuilder = new f0_2();
        if (popUpToBlock != null) {
            v.Views.call(popUpToBlock, popUpToBuilder);
        }
        popUpTo = id;
        inclusive = popUpToBuilder.a;
    }
}

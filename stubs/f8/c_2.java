// Stand-in for com.google.accompanist.systemuicontroller.SystemUiControllerKt (R8 name f8.c_2): b = the default colour transform (BlackScrimmed).
package f8;

public final class c_2 {
    public static final yg.l_2<Object, Object> b = new yg.l_2<Object, Object>() {
        @Override
        public Object h0(Object color) {
            return color;
        }
    };

    private c_2() {
    }
}

// Stands in for androidx.compose.ui.node.ComposeUiNode (R8 o1.f_2); g = its Companion.
package o1;

public interface f_2 {
    a_2 g = new a_2();

    /** ComposeUiNode.Companion: the node constructor and the setters Updater.set runs on a node. */
    final class a_2 {
        public static final w_2$a b_4 = new w_2$a();
        public static final f_2$a_2$a d_4 = new f_2$a_2$a();
        public static final f_2$a_2$c e_4 = new f_2$a_2$c();
        public static final f_2$a_2$b f = new f_2$a_2$b();
        public static final f_2$a_2$e g = new f_2$a_2$e();

        public w_2$a a() {
            return b_4;
        }

        public f_2$a_2$a b() {
            return d_4;
        }

        public f_2$a_2$b c() {
            return f;
        }

        public f_2$a_2$c d() {
            return e_4;
        }

        public f_2$a_2$e e() {
            return g;
        }
    }
}

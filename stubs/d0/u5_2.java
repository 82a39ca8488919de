// Stand-in for a material *Defaults object (R8 name d0.u5_2): a = INSTANCE, c = a dp size.
package d0;

public final class u5_2 {
    public static final u5_2 a = new u5_2();
    public static final float c = 56f;

    private u5_2() {
    }
}

// Stand-in for androidx.navigation.PopUpToBuilder (R8 name g4.f0_2): a = inclusive.
package g4;

public class f0_2 extends PopUpToBuilder {
    public boolean a;

    @Override
    public void setInclusive(boolean inclusive) {
        a = inclusive;
    }
}

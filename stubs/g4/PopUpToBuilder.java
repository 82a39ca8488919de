// Stand-in for androidx.navigation.PopUpToBuilder under its real name, for the Java files that cast to it (g4.f0_2 is one).
package g4;

public abstract class PopUpToBuilder {
    public abstract void setInclusive(boolean inclusive);
}

// Stands in for Firebase Auth's request wrapper of action-code settings (R8 db.aa_2).
package db;

public final class aa_2 {
    public final qd.d settings;

    public aa_2(qd.d settings) {
        this.settings = settings;
    }
}

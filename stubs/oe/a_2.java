// Stands in for com.google.firebase.database.FirebaseDatabase (R8 oe.a_2): an instance for a repo; it never connects.
package oe;

public final class a_2 {
    /** The repo the instance is for (R8 name a). */
    public final String a;

    public a_2(String repo) {
        this.a = repo;
    }
}

// Stands in for com.google.firebase.database.DatabaseException (R8 y4.c_2).
package y4;

public class c_2 extends RuntimeException {
    public c_2(String message) {
        super(message);
    }
}

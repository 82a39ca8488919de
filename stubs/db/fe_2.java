// Stands in for Firebase Auth's session (R8 db.fe_2).
package db;

public class fe_2 {
}

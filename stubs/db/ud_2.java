// Stands in for Firebase Auth's request (R8 db.ud_2).
package db;

public class ud_2 {
}

// Stands in for Firebase Auth's resolved credential (R8 db.r_2).
package db;

public class r_2 {
}

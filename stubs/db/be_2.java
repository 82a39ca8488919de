// Stands in for Firebase Auth's account request (R8 db.be_2).
package db;

public class be_2 {
}

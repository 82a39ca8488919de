// Stands in for Firebase Auth's credential source (R8 db.zf_2).
package db;

public class zf_2 {
}

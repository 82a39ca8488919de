// Stands in for a Play services / Firebase internal interface (R8 db.j1_2) that declares nothing the app calls.
package db;

public interface j1_2 {
}

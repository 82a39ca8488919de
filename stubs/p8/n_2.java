// Stands in for Firebase Auth's account type (R8 p8.n_2); sign-in never gives one.
package p8;

public class n_2 {
}

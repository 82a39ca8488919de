// Stands in for androidx.lifecycle.ViewModel (R8 name g0_2).
package androidx.lifecycle;

public abstract class g0_2 extends ViewModel {
}

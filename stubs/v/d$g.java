// Stand-in for the type of an Arrangement object (R8 name v.d$g).
package v;

public class d$g extends d.e_2 {
    public d$g() {
        super(0f);
    }
}

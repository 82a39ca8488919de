// Stand-in for the type of Arrangement.SpaceBetween (R8 name v.d$b).
package v;

public class d$b extends d.e_2 {
    public d$b() {
        super(0f);
    }
}

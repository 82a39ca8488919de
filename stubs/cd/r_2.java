// Stand-in for kotlin.NoWhenBranchMatchedException (R8 cd.r_2).
package cd;

import kotlin.NoWhenBranchMatchedException;

public final class r_2 extends NoWhenBranchMatchedException {
    public r_2() {
    }
}

// Stands in for com.google.android.exoplayer2.upstream.DefaultLoadErrorHandlingPolicy (R8 name da.r_2).
package da;

import com.google.android.exoplayer2.upstream.DefaultLoadErrorHandlingPolicy;

public final class r_2 extends DefaultLoadErrorHandlingPolicy {
}

// Stands in for Play services measurement's error-event interface (R8 ib.q5_2): b = log an error event for an app id.
package ib;

import android.os.Bundle;

public interface q5_2 {
    void b(String appId, Bundle bundle);
}

// Stands in for Firebase's analytics-connector event listener (R8 wd.a_2): a = an event bundle.
package wd;

import android.os.Bundle;

public interface a_2 {
    void a(Bundle bundle);
}

// Stands in for Firebase's analytics event receiver (R8 od.a_2): a = receive an event bundle.
package od;

import android.os.Bundle;

public interface a_2 {
    void a(Bundle bundle);
}

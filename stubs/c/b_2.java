// Stands in for androidx.activity.result.contract.ActivityResultContracts.RequestMultiplePermissions (R8 name c.b_2).
package c;

import androidx.activity.result.contract.ActivityResultContracts;

public final class b_2 extends ActivityResultContracts.RequestMultiplePermissions {
}

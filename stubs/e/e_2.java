// Stands in for androidx.appcompat.app.AppCompatActivity (R8 name e.e_2); u = registerForActivityResult, v = getSupportFragmentManager.
package e;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultRegistry$a;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

public class e_2 extends AppCompatActivity {
    public final <I, O> ActivityResultRegistry$a<I> u(ActivityResultContract<I, O> contract, ActivityResultCallback<O> callback) {
        return new ActivityResultRegistry$a<>(registerForActivityResult(contract, callback));
    }

    public final FragmentManager v() {
        return getSupportFragmentManager();
    }
}

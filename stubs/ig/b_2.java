// Stands in for a View click-listener base under an R8 name (ig.b_2): a = onClick.
package ig;

import android.view.View;

public abstract class b_2 implements View.OnClickListener {
    public abstract void a(View view);

    @Override
    public final void onClick(View view) {
        a(view);
    }
}

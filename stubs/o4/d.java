// Stands in for androidx.preference.PreferenceViewHolder (R8 name o4.d): z = findViewById.
package o4;

import android.view.View;

import androidx.preference.PreferenceViewHolder;

public final class d {
    public final PreferenceViewHolder holder;

    public d(PreferenceViewHolder holder) {
        this.holder = holder;
    }

    public final View z(int id) {
        return holder.findViewById(id);
    }
}

// Stands in for a library provider of the application Context under the invented name app.provider.ContextHolder
// (app.util.ObjectPool's provide() reads it).
package app.provider;

import android.content.Context;

public interface ContextHolder {
    Context provide();
}

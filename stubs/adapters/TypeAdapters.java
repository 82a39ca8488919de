// Stands in for Gson's TypeAdapters as the json/ copy names it (adapters.TypeAdapters): NULL_SAFE, a null-safe adapter.
package adapters;

import json.NullSafeTypeAdapter;

public final class TypeAdapters {
    public static final NullSafeTypeAdapter NULL_SAFE = new NullSafeTypeAdapter(null);
}

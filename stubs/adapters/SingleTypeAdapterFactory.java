// Stands in for Gson's TypeAdapters.newFactory(TypeToken, TypeAdapter) as the json/ copy names it (adapters.SingleTypeAdapterFactory).
package adapters;

import json.TypeAdapter;
import reflect.TypeToken;

public final class SingleTypeAdapterFactory {
    public final TypeToken<?> typeToken;
    public final TypeAdapter<?> typeAdapter;

    public SingleTypeAdapterFactory(TypeToken<?> typeToken, TypeAdapter<?> typeAdapter) {
        this.typeToken = typeToken;
        this.typeAdapter = typeAdapter;
    }
}

// Stands in for Gson's TreeTypeAdapter as the json/ copy names it (adapters.SerializerTypeAdapter); its factory keeps the
// registered serializer or deserializer with its type.
package adapters;

import reflect.TypeToken;

public final class SerializerTypeAdapter {
    public static final class CollectionTypeAdapterFactory {
        public final Object typeAdapter;
        public final TypeToken<?> exactType;
        public final boolean matchRawType;

        public CollectionTypeAdapterFactory(Object typeAdapter, TypeToken<?> exactType, boolean matchRawType) {
            this.typeAdapter = typeAdapter;
            this.exactType = exactType;
            this.matchRawType = matchRawType;
        }
    }
}

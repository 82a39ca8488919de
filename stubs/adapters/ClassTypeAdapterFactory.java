// Stands in for Gson's TypeAdapters.newFactory(Class, TypeAdapter) as the json/ copy names it (adapters.ClassTypeAdapterFactory).
package adapters;


public final class ClassTypeAdapterFactory {
    public final Class<?> type;
    public final Object typeAdapter;

    public ClassTypeAdapterFactory(Class<?> type, Object typeAdapter) {
        this.type = type;
        this.typeAdapter = typeAdapter;
    }
}

// Stands in for com.google.gson.reflect.TypeToken as the json/ copy names it (reflect.TypeToken), with its type and
// raw type as fields; the no-argument form captures the type argument of an anonymous subclass.
package reflect;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class TypeToken<T> {
    public final Type type;
    public final Class<? super T> rawType;

    protected TypeToken() {
        this((Type) null);
    }

    @SuppressWarnings("unchecked")
    public TypeToken(Type type) {
        this.type = type != null ? type : ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
        this.rawType = (Class<? super T>) com.google.gson.reflect.TypeToken.get(this.type).getRawType();
    }
}

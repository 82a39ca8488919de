// Stands in for com.google.gson.reflect.TypeToken (R8 name lf.a_2): b (also read as type) = the captured type.
package lf;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public abstract class a_2<T> {
    public final Type b;
    public final Type type;

    protected a_2() {
        this.b = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
        this.type = b;
    }
}

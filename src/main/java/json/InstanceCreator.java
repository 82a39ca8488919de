package json;

import java.lang.reflect.Type;

/**
 * Creates instances of a type that has no usable no-argument constructor.
 */
public interface InstanceCreator<T> {
    T createInstance(Type type);
}

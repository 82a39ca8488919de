// Stands in for a library provider interface (a factory whose provide() hands out an object) under the invented name
// app.codec.ContextFactory; app.util.ObjectPool is one.
package app.codec;

public interface ContextFactory {
    Object provide();
}

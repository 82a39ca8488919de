// Stands in for a type capture under the json/ copy's package (reflect.TypeCapture): the same as reflect.TypeToken.
package reflect;

public abstract class TypeCapture<T> extends TypeToken<T> {
}

package json;

/**
 * How long values are written; DEFAULT writes them as numbers.
 */
public final class LongSerializationPolicy {
    public static final LongSerializer DEFAULT = () -> com.google.gson.LongSerializationPolicy.DEFAULT;

    public interface LongSerializer {
        com.google.gson.LongSerializationPolicy policy();
    }
}

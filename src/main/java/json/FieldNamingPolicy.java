package json;

/**
 * How field names map to JSON names; IDENTITY keeps them as they are.
 */
public final class FieldNamingPolicy {
    public static final FieldNamingStrategy IDENTITY = com.google.gson.FieldNamingPolicy.IDENTITY::translateName;

    public interface FieldNamingStrategy extends com.google.gson.FieldNamingStrategy {
    }
}

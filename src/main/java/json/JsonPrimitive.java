/*
 * Wraps a single JSON scalar, a Boolean, a Number or a String, set once by one of three
 * constructors that reject null. The accessors convert between these forms, and a number is read
 * from a string through LazilyParsedNumber. equals and hashCode compare numbers by value rather
 * than by class, using isIntegral to choose between comparing long values and double values.
 */
package json;

import com.google.gson.internal.LazilyParsedNumber;

import java.io.Serializable;
import java.math.BigInteger;
import java.util.Objects;

public final class JsonPrimitive extends JsonElement {
    public final Serializable value;

    public JsonPrimitive(Boolean bool) {
        // A null argument throws NullPointerException, so value is never null after construction.
        Objects.requireNonNull(bool);
        this.value = bool;
    }

    public JsonPrimitive(Number number) {
        Objects.requireNonNull(number);
        this.value = number;
    }

    public JsonPrimitive(String str) {
        Objects.requireNonNull(str);
        this.value = str;
    }

    /**
     * Returns true only for BigInteger, Long, Integer, Short and Byte values; a Double, a Float, a
     * String or a Boolean gives false.
     */
    public static boolean isIntegral(JsonPrimitive jsonPrimitive) {
        Serializable serializable = jsonPrimitive.value;
        if (serializable instanceof Number) {
            Number number = (Number) serializable;
            if (number instanceof BigInteger || number instanceof Long || number instanceof Integer
                    || number instanceof Short || number instanceof Byte) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean bothIntegral;
        if (this == obj) {
            return true;
        }
        // Only exact JsonPrimitive instances can be equal; any other class, or null, gives false.
        if (obj == null || JsonPrimitive.class != obj.getClass()) {
            return false;
        }
        JsonPrimitive jsonPrimitive = (JsonPrimitive) obj;
        Serializable serializable = this.value;
        if (serializable == null) {
            if (jsonPrimitive.value != null) {
                return false;
            }
            return true;
        }
        if (isIntegral(this) && isIntegral(jsonPrimitive)) {
            bothIntegral = true;
        } else {
            bothIntegral = false;
        }
        if (!bothIntegral) {
            Serializable otherValue = jsonPrimitive.value;
            // If either side is not a Number, plain equals decides, so the String "5" never equals
            // the Integer 5.
            if (!(serializable instanceof Number) || !(otherValue instanceof Number)) {
                return serializable.equals(otherValue);
            }
            double doubleValue = getAsNumber().doubleValue();
            double otherDoubleValue = jsonPrimitive.getAsNumber().doubleValue();
            // Mixed numbers are compared as doubles, so Integer 5 equals Double 5.0, and two NaN
            // values count as equal.
            if (doubleValue != otherDoubleValue && (!Double.isNaN(doubleValue) || !Double.isNaN(otherDoubleValue))) {
                return false;
            }
            return true;
        }
        // When both values are integral they are compared as longs, so Integer 5 equals Long 5.
        if (getAsNumber().longValue() == jsonPrimitive.getAsNumber().longValue()) {
            return true;
        }
        return false;
    }

    @Override
    public final String getAsString() {
        Serializable serializable = this.value;
        if (serializable instanceof Number) {
            return getAsNumber().toString();
        }
        if (serializable instanceof Boolean) {
            return ((Boolean) serializable).toString();
        }
        return (String) serializable;
    }

    @Override
    public final int hashCode() {
        long doubleToLongBits;
        long bits;
        if (this.value == null) {
            return 31;
        }
        // A number's 64 bits are folded to 32 by XORing the high half into the low half, so Long
        // -1 gives 0 and Integer 5 gives 5.
        if (isIntegral(this)) {
            bits = getAsNumber().longValue();
        } else {
            Serializable serializable = this.value;
            if (serializable instanceof Number) {
                doubleToLongBits = Double.doubleToLongBits(getAsNumber().doubleValue());
                bits = doubleToLongBits;
            } else {
                return serializable.hashCode();
            }
        }
        return (int) ((bits >>> 32) ^ bits);
    }

    public final boolean getAsBoolean() {
        Serializable serializable = this.value;
        if (serializable instanceof Boolean) {
            return ((Boolean) serializable).booleanValue();
        }
        // Any value that is not a Boolean goes through its string form and Boolean.parseBoolean,
        // so "TRUE" gives true but the number 1 gives false.
        return Boolean.parseBoolean(getAsString());
    }

    public final Number getAsNumber() {
        Serializable serializable = this.value;
        // A String value is returned as a LazilyParsedNumber over that text; a Boolean value fails
        // the cast with ClassCastException.
        if (serializable instanceof String) {
            return new LazilyParsedNumber((String) serializable);
        }
        return (Number) serializable;
    }
}

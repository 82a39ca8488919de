// Stands in for Compose runtime's JoinedKey (a key and an object key compared as one map key) under the invented
// name util.state.KeyPair2.
package util.state;

import java.util.Objects;

public final class KeyPair2 {
    public final Object left;
    public final Object right;

    public KeyPair2(Object left, Object right) {
        this.left = left;
        this.right = right;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof KeyPair2 && Objects.equals(left, ((KeyPair2) other).left)
                && Objects.equals(right, ((KeyPair2) other).right);
    }

    @Override
    public int hashCode() {
        return Objects.hash(left, right);
    }
}

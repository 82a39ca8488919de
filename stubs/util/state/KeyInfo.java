// Stands in for Compose runtime's KeyInfo (a group's key, object key, location and node count) under the invented
// name util.state.KeyInfo.
package util.state;

public final class KeyInfo {
    public final int key;
    public final Object objectKey;
    public final int location;
    public final int nodes;

    public KeyInfo(int key, Object objectKey, int location, int nodes) {
        this.key = key;
        this.objectKey = objectKey;
        this.location = location;
        this.nodes = nodes;
    }
}

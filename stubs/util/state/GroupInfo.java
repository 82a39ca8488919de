// Stands in for Compose runtime's GroupInfo (a pending group's slot index, node index and node count) under the
// invented name util.state.GroupInfo.
package util.state;

public final class GroupInfo {
    public int slotIndex;
    public int nodeIndex;
    public int nodeCount;

    public GroupInfo(int slotIndex, int nodeIndex, int nodeCount) {
        this.slotIndex = slotIndex;
        this.nodeIndex = nodeIndex;
        this.nodeCount = nodeCount;
    }
}

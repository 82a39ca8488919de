/*
 * Indexes a list of KeyInfo entries by location, giving each its position in the list, the node
 * offset where it starts, and its node count. Offsets are running sums of the node counts.
 * updateGroupSize and insertPlaceholder change the table after construction, and the size change
 * shifts the offsets of later groups. GroupsInitializer builds a separate grouping of the same
 * entries by key when it is invoked. Lookups of unknown locations fall back to -1 for the offset
 * and to the entry's own count for the size.
 */
package util.state;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;

public final class KeyGroupIndex {
    public final HashMap<Integer, GroupInfo> groupInfos;
    public final og.i_2 lazyGroups;
    public final List<KeyInfo> keyInfos;
    public final int startIndex;
    public final ArrayList pendingKeys;
    public int cursor;

    public KeyGroupIndex(List<KeyInfo> list, int startIndex) {
        this.keyInfos = list;
        this.startIndex = startIndex;
        int valid = this.startIndex >= 0 ? 1 : 0;
        // A negative start index is rejected before any table is built.
        if (valid == 0) throw new IllegalArgumentException("Invalid start index".toString());
        this.pendingKeys = new ArrayList();
        HashMap<Integer, GroupInfo> map = new HashMap<Integer, GroupInfo>();
        int nodeIndex = 0;
        int size = list.size();
        int index = 0;
        while (index < size) {
            KeyInfo keyInfo = this.keyInfos.get(index);
            map.put(keyInfo.location, new GroupInfo(index, nodeIndex, keyInfo.nodes));
            // Offsets accumulate: node counts 2, 3 and 1 give offsets 0, 2 and 5. Two entries with
            // the same location leave only the later one in the map.
            nodeIndex += keyInfo.nodes;
            ++index;
        }
        this.groupInfos = map;
        GroupsInitializer initializer = new GroupsInitializer(this);
        this.lazyGroups = new og.i_2<>(initializer);
    }

    public final int getGroupIndex(KeyInfo keyInfo) {
        o7.g_2.k(keyInfo, "keyInfo");
        GroupInfo groupInfo = this.groupInfos.get(keyInfo.location);
        if (groupInfo != null) return groupInfo.nodeIndex;
        return -1;
    }

    public final void insertPlaceholder(KeyInfo keyInfo, int nodeIndex) {
        // A placeholder has list index -1 and zero nodes, so it takes up an offset without moving
        // any other group.
        this.groupInfos.put(keyInfo.location, new GroupInfo(-1, nodeIndex, 0));
    }

    public final boolean updateGroupSize(int location, int newSize) {
        GroupInfo target = this.groupInfos.get(location);
        if (target != null) {
            int nodeIndex = target.nodeIndex;
            int delta = newSize - target.nodeCount;
            target.nodeCount = newSize;
            // Every other group starting at or after the resized one moves by the size difference.
            // Example: with offsets 0 (2 nodes), 2 (3) and 5 (1), growing the group at 2 to 5
            // nodes moves the group at 5 to 7. A shift that would make an offset negative is
            // skipped, and an unknown location returns false with nothing changed.
            if (delta != 0) {
                Iterable iterable = this.groupInfos.values();
                o7.g_2.j(iterable, "groupInfos.values");
                for (GroupInfo groupInfo : (Iterable<GroupInfo>) iterable) {
                    if (groupInfo.nodeIndex < nodeIndex || o7.g_2.a(groupInfo, target)) continue;
                    int shifted = groupInfo.nodeIndex + delta;
                    if (shifted < 0) continue;
                    groupInfo.nodeIndex = shifted;
                }
            }
            return true;
        }
        return false;
    }

    public final int getGroupSize(KeyInfo keyInfo) {
        o7.g_2.k(keyInfo, "keyInfo");
        GroupInfo groupInfo = this.groupInfos.get(keyInfo.location);
        if (groupInfo != null) return groupInfo.nodeCount;
        return keyInfo.nodes;
    }

    /** Groups the key infos by key, or by key and object key when one is set. */
    public static final class GroupsInitializer extends zg.i_2 implements yg.a_2 {
        public final KeyGroupIndex keyGroupIndex;

        public GroupsInitializer(KeyGroupIndex keyGroupIndex) {
            super(0);
            this.keyGroupIndex = keyGroupIndex;
        }

        @Override
        public final Object F() {
            Marker marker = RuntimeChecks.marker;
            HashMap map = new HashMap();
            KeyGroupIndex keyGroupIndex = this.keyGroupIndex;
            int index = 0;
            int size = keyGroupIndex.keyInfos.size();
            while (index < size) {
                KeyInfo keyInfo = keyGroupIndex.keyInfos.get(index);
                Object key;
                // An entry with an objectKey is grouped under its key and objectKey as a pair; one
                // without it is grouped under its key alone. Each LinkedHashSet keeps the entries
                // in list order.
                if (keyInfo.objectKey != null) {
                    key = new KeyPair2(keyInfo.key, keyInfo.objectKey);
                } else {
                    key = keyInfo.key;
                }
                Object group = map.get(key);
                if (group == null) {
                    group = new LinkedHashSet();
                    map.put(key, group);
                }
                ((LinkedHashSet) group).add(keyInfo);
                ++index;
            }
            return map;
        }
    }
}

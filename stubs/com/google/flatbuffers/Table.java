// Stands in for FlatBuffers' Table (com.google.flatbuffers.Table): the key comparison that table.KeyComparator calls,
// public here (protected in the library); a table with keys overrides it, the base compares every pair equal.
package com.google.flatbuffers;

import java.nio.ByteBuffer;

public class Table {
    public int keysCompare(Integer o1, Integer o2, ByteBuffer bb) {
        return 0;
    }
}

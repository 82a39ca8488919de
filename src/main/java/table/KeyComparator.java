/*
 * Orders integer offsets into a FlatBuffers buffer by the keys of the tables stored there,
 * delegating to Table.keysCompare with the stored buffer.
 */
package table;

import com.google.flatbuffers.Table;

import java.nio.ByteBuffer;
import java.util.Comparator;

public final class KeyComparator implements Comparator<Integer> {

    public final Table table;
    public final ByteBuffer buffer;

    public KeyComparator(Table table, ByteBuffer buffer) {
        this.table = table;
        this.buffer = buffer;
    }

    @Override
    public int compare(Integer o1, Integer o2) {
        return table.keysCompare(o1, o2, buffer);
    }
}

// Stands in for androidx.room.util.TableInfo as the code names it (schema.TableInfo), comparing through the real
// TableInfo; TableColumn = Column, TableForeignKey = ForeignKey, TableIndex = Index, ForeignKeyMapping = one
// PRAGMA foreign_key_list row; readForeignKeyMappings and readIndex read the pragmas as Room does.
package schema;

import android.database.Cursor;

import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

public final class TableInfo {
    public final androidx.room.util.TableInfo info;

    public TableInfo(Map<String, TableColumn> columns, Set<TableForeignKey> foreignKeys, Set<TableIndex> indices) {
        Map<String, androidx.room.util.TableInfo.Column> realColumns = new HashMap<>();
        for (Map.Entry<String, TableColumn> entry : columns.entrySet()) {
            realColumns.put(entry.getKey(), entry.getValue().column);
        }
        Set<androidx.room.util.TableInfo.ForeignKey> realForeignKeys = new HashSet<>();
        for (TableForeignKey foreignKey : foreignKeys) {
            realForeignKeys.add(foreignKey.foreignKey);
        }
        Set<androidx.room.util.TableInfo.Index> realIndices = null;
        if (indices != null) {
            realIndices = new HashSet<>();
            for (TableIndex index : indices) {
                realIndices.add(index.index);
            }
        }
        // The table name is always empty here, so two instances compare equal whatever tables they
        // describe and toString shows no name, whereas Room's TableInfo also compares and prints
        // the name.
        this.info = new androidx.room.util.TableInfo("", realColumns, realForeignKeys, realIndices);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TableInfo && info.equals(((TableInfo) other).info);
    }

    @Override
    public int hashCode() {
        return info.hashCode();
    }

    @Override
    public String toString() {
        return info.toString();
    }

    public static List<ForeignKeyMapping> readForeignKeyMappings(Cursor cursor) {
        int idIndex = cursor.getColumnIndex("id");
        int seqIndex = cursor.getColumnIndex("seq");
        int fromIndex = cursor.getColumnIndex("from");
        int toIndex = cursor.getColumnIndex("to");
        List<ForeignKeyMapping> mappings = new ArrayList<>();
        cursor.moveToPosition(-1);
        while (cursor.moveToNext()) {
            mappings.add(new ForeignKeyMapping(cursor.getInt(idIndex), cursor.getInt(seqIndex), cursor.getString(fromIndex), cursor.getString(toIndex)));
        }
        mappings.sort((a, b) -> a.id != b.id ? Integer.compare(a.id, b.id) : Integer.compare(a.seq, b.seq));
        return mappings;
    }

    public static TableIndex readIndex(SupportSQLiteDatabase db, String name, boolean unique) {
        Cursor cursor = db.query("PRAGMA index_xinfo(`" + name + "`)");
        try {
            int seqnoIndex = cursor.getColumnIndex("seqno");
            int cidIndex = cursor.getColumnIndex("cid");
            int nameIndex = cursor.getColumnIndex("name");
            int descIndex = cursor.getColumnIndex("desc");
            if (seqnoIndex == -1 || cidIndex == -1 || nameIndex == -1 || descIndex == -1) {
                return null;
            }
            TreeMap<Integer, String> columns = new TreeMap<>();
            TreeMap<Integer, String> orders = new TreeMap<>();
            while (cursor.moveToNext()) {
                if (cursor.getInt(cidIndex) < 0) {
                    continue;
                }
                int seqno = cursor.getInt(seqnoIndex);
                columns.put(seqno, cursor.getString(nameIndex));
                orders.put(seqno, cursor.getInt(descIndex) > 0 ? "DESC" : "ASC");
            }
            return new TableIndex(name, unique, new ArrayList<>(columns.values()), new ArrayList<>(orders.values()));
        } finally {
            cursor.close();
        }
    }

    public static final class TableColumn {
        public final androidx.room.util.TableInfo.Column column;

        public TableColumn(String name, String type, boolean notNull, int primaryKeyPosition, String defaultValue, int createdFrom) {
            this.column = new androidx.room.util.TableInfo.Column(name, type, notNull, primaryKeyPosition, defaultValue, createdFrom);
        }
    }

    public static final class TableForeignKey {
        public final androidx.room.util.TableInfo.ForeignKey foreignKey;

        public TableForeignKey(String referenceTable, String onDelete, String onUpdate, List<String> columnNames, List<String> referenceColumnNames) {
            this.foreignKey = new androidx.room.util.TableInfo.ForeignKey(referenceTable, onDelete, onUpdate, columnNames, referenceColumnNames);
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof TableForeignKey && foreignKey.equals(((TableForeignKey) other).foreignKey);
        }

        @Override
        public int hashCode() {
            return foreignKey.hashCode();
        }
    }

    public static final class TableIndex {
        public final androidx.room.util.TableInfo.Index index;

        public TableIndex(String name, boolean unique, List<String> columns, List<String> orders) {
            this.index = new androidx.room.util.TableInfo.Index(name, unique, columns, orders);
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof TableIndex && index.equals(((TableIndex) other).index);
        }

        @Override
        public int hashCode() {
            return index.hashCode();
        }
    }

    public static final class ForeignKeyMapping {
        public final int id;
        public final int seq;
        public final String from;
        public final String to;

        public ForeignKeyMapping(int id, int seq, String from, String to) {
            this.id = id;
            this.seq = seq;
            this.from = from;
            this.to = to;
        }
    }
}

package com.evrarel.preciseq.model;

import android.content.Context;
import android.database.Cursor;

import app.media.MediaInfoDao;
import app.media.MediaInfoDao2;
import app.task.DatabaseConfig;
import app.task.InvalidationTracker;
import app.task.SchemaOpenHelper;

import schema.TableInfo;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.framework.FrameworkSQLiteDatabase;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class MyMediaDatabase_Impl extends MyMediaDatabase {
    
    public static final int VERSION = 0;
    /**
     * Volatile so the double-checked creation in mediaInfoDao hands other threads a fully built
     * object.
     */
    public volatile MediaInfoDao2 mediaDaoImpl;
    
    @Override
    public final InvalidationTracker createInvalidationTracker() {
        // Empty maps: no shadow tables or views, so the tracker watches only MediaInfo.
        HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "MediaInfo");
    }

    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfig _config) {
        SchemaOpenHelper _openCallback = new SchemaOpenHelper(_config, new SchemaOpenHelper.SchemaOpenHelperCallback() {
            @Override
            public final void createAllTables(SupportSQLiteDatabase db) {
                // IF NOT EXISTS makes a second run on an existing table do nothing. Column names,
                // types, NOT NULL flags and the mediaId primary key must match the map in
                // onValidate, or validation fails.
                db.execSQL("CREATE TABLE IF NOT EXISTS `MediaInfo` (`mediaId` INTEGER NOT NULL, `albumId` INTEGER NOT NULL, `albumIdList` TEXT, `title` TEXT, `album` TEXT, `album_artist` TEXT, `disc` INTEGER NOT NULL, `track` INTEGER NOT NULL, `artist` TEXT, `genre` TEXT, `duration` INTEGER NOT NULL, `count` INTEGER NOT NULL, `realPath` TEXT, `lyric` TEXT, `year` INTEGER NOT NULL, `composer` TEXT, `metadata` TEXT, PRIMARY KEY(`mediaId`))");
            }

            @Override
            public final SchemaOpenHelper.SchemaValidationResult onValidate(SupportSQLiteDatabase db) {
                // Expected columns, 17 in all: name, type, not-null, primary key position (1 only
                // for mediaId, 0 otherwise) and no default value.
                final HashMap<String, TableInfo.TableColumn> _columnsMediaInfo = new HashMap<>(17);
                _columnsMediaInfo.put("mediaId",        new TableInfo.TableColumn("mediaId",         "INTEGER", true, 1, null, 1));
                _columnsMediaInfo.put("albumId",        new TableInfo.TableColumn("albumId",         "INTEGER", true, 0, null, 1));
                _columnsMediaInfo.put("albumIdList",    new TableInfo.TableColumn("albumIdList",     "TEXT",    false, 0, null, 1));
                _columnsMediaInfo.put("title",          new TableInfo.TableColumn("title",           "TEXT",    false, 0, null, 1));
                _columnsMediaInfo.put("album",          new TableInfo.TableColumn("album",           "TEXT",    false, 0, null, 1));
                _columnsMediaInfo.put("album_artist",   new TableInfo.TableColumn("album_artist",    "TEXT",    false, 0, null, 1));
                _columnsMediaInfo.put("disc",           new TableInfo.TableColumn("disc",            "INTEGER", true, 0, null, 1));
                _columnsMediaInfo.put("track",          new TableInfo.TableColumn("track",           "INTEGER", true, 0, null, 1));
                _columnsMediaInfo.put("artist",         new TableInfo.TableColumn("artist",          "TEXT",    false, 0, null, 1));
                _columnsMediaInfo.put("genre",          new TableInfo.TableColumn("genre",           "TEXT",    false, 0, null, 1));
                _columnsMediaInfo.put("duration",       new TableInfo.TableColumn("duration",        "INTEGER", true, 0, null, 1));
                _columnsMediaInfo.put("count",          new TableInfo.TableColumn("count",           "INTEGER", true, 0, null, 1));
                _columnsMediaInfo.put("realPath",       new TableInfo.TableColumn("realPath",        "TEXT",    false, 0, null, 1));
                _columnsMediaInfo.put("lyric",          new TableInfo.TableColumn("lyric",           "TEXT",    false, 0, null, 1));
                _columnsMediaInfo.put("year",           new TableInfo.TableColumn("year",            "INTEGER", true, 0, null, 1));
                _columnsMediaInfo.put("composer",       new TableInfo.TableColumn("composer",        "TEXT",    false, 0, null, 1));
                _columnsMediaInfo.put("metadata",       new TableInfo.TableColumn("metadata",        "TEXT",    false, 0, null, 1));
                
                // None are expected, so a foreign key or index found on disk makes the comparison
                // fail.
                final HashSet<TableInfo.TableForeignKey> _foreignKeysMediaInfo = new HashSet<TableInfo.TableForeignKey>(0);
                final HashSet<TableInfo.TableIndex> _indicesMediaInfo = new HashSet<TableInfo.TableIndex>(0);
                
                final TableInfo _infoMediaInfo = new TableInfo(_columnsMediaInfo, _foreignKeysMediaInfo, _indicesMediaInfo);

                // The database handed in must be a FrameworkSQLiteDatabase; another implementation
                // throws ClassCastException here.
                final FrameworkSQLiteDatabase _frameworkDb = (FrameworkSQLiteDatabase) db;

                // Columns as they exist in the database
                final HashMap<String, TableInfo.TableColumn> _existingColumns = new HashMap<>();
                // table_info returns one row per column with its name, type, notnull flag, pk
                // position and default. A missing table returns nothing, leaving the map empty so
                // the comparison fails.
                Cursor _columnCursor = _frameworkDb.query("PRAGMA table_info(`MediaInfo`)");
                try {
                    if (_columnCursor.getColumnCount() > 0) {
                        int _nameIndex = _columnCursor.getColumnIndex("name");
                        int _typeIndex = _columnCursor.getColumnIndex("type");
                        int _notNullIndex = _columnCursor.getColumnIndex("notnull");
                        int _pkIndex = _columnCursor.getColumnIndex("pk");
                        int _defaultValueIndex = _columnCursor.getColumnIndex("dflt_value");
                        while (_columnCursor.moveToNext()) {
                            String _name = _columnCursor.getString(_nameIndex);
                            _existingColumns.put(_name, new TableInfo.TableColumn(_name, _columnCursor.getString(_typeIndex),
                                    _columnCursor.getInt(_notNullIndex) != 0, _columnCursor.getInt(_pkIndex),
                                    _columnCursor.getString(_defaultValueIndex), 2));
                        }
                    }
                } finally {
                    // Closed in finally so the cursor is released even when reading throws.
                    _columnCursor.close();
                }

                // Foreign keys as they exist in the database
                final HashSet<TableInfo.TableForeignKey> _existingForeignKeys = new HashSet<>();
                // foreign_key_list returns one row per column of each key; rows of one key share
                // an id and number their columns by seq.
                Cursor _foreignKeyCursor = _frameworkDb.query("PRAGMA foreign_key_list(`MediaInfo`)");
                try {
                    int _idIndex = _foreignKeyCursor.getColumnIndex("id");
                    int _seqIndex = _foreignKeyCursor.getColumnIndex("seq");
                    int _tableIndex = _foreignKeyCursor.getColumnIndex("table");
                    int _onDeleteIndex = _foreignKeyCursor.getColumnIndex("on_delete");
                    int _onUpdateIndex = _foreignKeyCursor.getColumnIndex("on_update");
                    // All mappings are read from the whole cursor first; the loop then moves back
                    // by position to walk the same rows.
                    List<TableInfo.ForeignKeyMapping> _mappings = TableInfo.readForeignKeyMappings(_foreignKeyCursor);
                    int _count = _foreignKeyCursor.getCount();
                    for (int i = 0; i < _count; i++) {
                        _foreignKeyCursor.moveToPosition(i);
                        // The first column (seq 0) of each key stands for the whole key
                        if (_foreignKeyCursor.getInt(_seqIndex) == 0) {
                            int _id = _foreignKeyCursor.getInt(_idIndex);
                            ArrayList<String> _fromColumns = new ArrayList<>();
                            ArrayList<String> _toColumns = new ArrayList<>();
                            // Gathers every column pair of this key id; e.g. a two-column key (seq
                            // 0 and 1) is added once with two from and two to entries.
                            for (TableInfo.ForeignKeyMapping _mapping : _mappings) {
                                if (_mapping.id == _id) {
                                    _fromColumns.add(_mapping.from);
                                    _toColumns.add(_mapping.to);
                                }
                            }
                            _existingForeignKeys.add(new TableInfo.TableForeignKey(_foreignKeyCursor.getString(_tableIndex),
                                    _foreignKeyCursor.getString(_onDeleteIndex), _foreignKeyCursor.getString(_onUpdateIndex),
                                    _fromColumns, _toColumns));
                        }
                    }
                } finally {
                    _foreignKeyCursor.close();
                }

                // Indices as they exist in the database; null when they can't be read
                HashSet<TableInfo.TableIndex> _existingIndices = null;
                Cursor _indexCursor = _frameworkDb.query("PRAGMA index_list(`MediaInfo`)");
                try {
                    int _nameIndex = _indexCursor.getColumnIndex("name");
                    int _originIndex = _indexCursor.getColumnIndex("origin");
                    int _uniqueIndex = _indexCursor.getColumnIndex("unique");
                    // If any of the three columns is absent the indices stay null.
                    if (_nameIndex != -1 && _originIndex != -1 && _uniqueIndex != -1) {
                        _existingIndices = new HashSet<>();
                        while (_indexCursor.moveToNext()) {
                            // Only indices created by CREATE INDEX
                            if (!"c".equals(_indexCursor.getString(_originIndex))) {
                                continue;
                            }
                            TableInfo.TableIndex _index = TableInfo.readIndex(_frameworkDb, _indexCursor.getString(_nameIndex),
                                    _indexCursor.getInt(_uniqueIndex) == 1);
                            // One unreadable index turns the whole set to null and stops the scan.
                            if (_index == null) {
                                _existingIndices = null;
                                break;
                            }
                            _existingIndices.add(_index);
                        }
                    }
                } finally {
                    _indexCursor.close();
                }

                final TableInfo _existingMediaInfo = new TableInfo(_existingColumns, _existingForeignKeys, _existingIndices);

                if (!_infoMediaInfo.equals(_existingMediaInfo)) {
                    // The message names the table and entity class and prints both the expected
                    // and the found schema.
                    return new SchemaOpenHelper.SchemaValidationResult(false, "MediaInfo(com.evrarel.preciseq.model.MediaInfo).\n" + " Expected:\n" + _infoMediaInfo + "\n" + " Found:\n" + _existingMediaInfo);
                }
                
                return new SchemaOpenHelper.SchemaValidationResult(true, null);
            }
        });
        
        Context _context = _config.context;
        String _name = _config.name;
        // The context is checked only after the callback is built; the name is passed on as given.
        if (_context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        return new FrameworkSQLiteOpenHelper(_context, _name, _openCallback, false);
    }

    @Override
    public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        // MediaInfoDao needs no type converters, shown by an empty list.
        _typeConvertersMap.put(MediaInfoDao.class, Collections.<Class<?>>emptyList());
        return _typeConvertersMap;
    }

    @Override
    public final MediaInfoDao mediaInfoDao() {
        // The fast path reads without locking; the second check inside the lock means two racing
        // threads still create only one instance.
        if (mediaDaoImpl != null) {
            return mediaDaoImpl;
        } else {
            synchronized(this) {
                if(mediaDaoImpl == null) {
                    mediaDaoImpl = new MediaInfoDao2(this);
                }
                return mediaDaoImpl;
            }
        }
    }
}

// Stand-in for the device's MediaStore audio provider (authority "media"): SQLite tables of audio rows, genres and
// playlists that a test or the host start puts there; registered by the host or a test, never in the app's manifest.
package mediastore;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.database.sqlite.SQLiteQueryBuilder;
import android.net.Uri;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;

import java.io.File;
import java.io.FileNotFoundException;

public class MediaStoreProvider extends ContentProvider {
    private static final int AUDIO = 1, AUDIO_ID = 2, GENRES = 3, GENRE_MEMBERS = 4, PLAYLISTS = 5, PLAYLIST_ID = 6,
            PLAYLIST_MEMBERS = 7, PLAYLIST_MEMBER_ID = 8;
    private static final UriMatcher MATCHER = new UriMatcher(UriMatcher.NO_MATCH);

    static {
        // The volume segment is a wildcard, so every volume name reaches the same tables, where
        // the real provider keeps its volumes apart.
        MATCHER.addURI("media", "*/audio/media", AUDIO);
        MATCHER.addURI("media", "*/audio/media/#", AUDIO_ID);
        MATCHER.addURI("media", "*/audio/genres", GENRES);
        MATCHER.addURI("media", "*/audio/genres/#/members", GENRE_MEMBERS);
        MATCHER.addURI("media", "*/audio/playlists", PLAYLISTS);
        MATCHER.addURI("media", "*/audio/playlists/#", PLAYLIST_ID);
        MATCHER.addURI("media", "*/audio/playlists/#/members", PLAYLIST_MEMBERS);
        MATCHER.addURI("media", "*/audio/playlists/#/members/#", PLAYLIST_MEMBER_ID);
    }

    private SQLiteDatabase db;
    private long generation;

    @Override
    public boolean onCreate() {
        // A null name makes the database in-memory, so every row is gone when the process ends,
        // unlike the device's stored MediaStore.
        db = new SQLiteOpenHelper(getContext(), null, null, 1) {
            @Override
            public void onCreate(SQLiteDatabase d) {
                d.execSQL("CREATE TABLE audio (_id INTEGER PRIMARY KEY, title TEXT, album TEXT, album_id INTEGER,"
                        + " artist TEXT, artist_id INTEGER, duration INTEGER, _data TEXT, year INTEGER, composer TEXT,"
                        + " is_music INTEGER DEFAULT 1, _display_name TEXT, mime_type TEXT, track INTEGER,"
                        + " date_modified INTEGER DEFAULT 0, date_added INTEGER DEFAULT 0)");
                d.execSQL("CREATE TABLE genres (_id INTEGER PRIMARY KEY, name TEXT)");
                d.execSQL("CREATE TABLE genre_members (genre_id INTEGER, audio_id INTEGER)");
                d.execSQL("CREATE TABLE playlists (_id INTEGER PRIMARY KEY AUTOINCREMENT, name TEXT UNIQUE, _data TEXT,"
                        + " date_added INTEGER DEFAULT 0, date_modified INTEGER DEFAULT 0)");
                d.execSQL("CREATE TABLE playlist_members (_id INTEGER PRIMARY KEY, playlist_id INTEGER, audio_id INTEGER,"
                        + " play_order INTEGER)");
            }

            @Override
            public void onUpgrade(SQLiteDatabase d, int oldVersion, int newVersion) {
            }
        }.getWritableDatabase();
        return true;
    }

    private static String table(int match, Uri uri) {
        switch (match) {
            case AUDIO: case AUDIO_ID: return "audio";
            case GENRES: return "genres";
            case GENRE_MEMBERS: return "(SELECT m.genre_id, m.audio_id, a.* FROM genre_members m JOIN audio a ON a._id = m.audio_id"
                    + " WHERE m.genre_id = " + ContentUris.parseId(parent(uri)) + ")";
            case PLAYLISTS: case PLAYLIST_ID: return "playlists";
            default: return "(SELECT m._id AS _id, m.playlist_id, m.audio_id, m.play_order, a.title, a.album, a.album_id,"
                    + " a.artist, a.artist_id, a.duration, a._data FROM playlist_members m LEFT JOIN audio a ON a._id = m.audio_id"
                    + " WHERE m.playlist_id = " + uri.getPathSegments().get(3) + ")";
        }
    }

    private static Uri parent(Uri uri) {
        String path = uri.getPath();
        return uri.buildUpon().path(path.substring(0, path.lastIndexOf('/'))).build();
    }

    private static String where(int match, Uri uri, String selection) {
        String id = match == AUDIO_ID || match == PLAYLIST_ID || match == PLAYLIST_MEMBER_ID ? "_id = " + ContentUris.parseId(uri) : null;
        if (id == null) return selection;
        return selection == null ? id : "(" + selection + ") AND " + id;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        int match = MATCHER.match(uri);
        if (match == UriMatcher.NO_MATCH) return null;
        SQLiteQueryBuilder builder = new SQLiteQueryBuilder();
        builder.setTables(table(match, uri));
        return builder.query(db, projection, where(match, uri, selection), selectionArgs, null, null, sortOrder);
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        int match = MATCHER.match(uri);
        long id;
        if (match == AUDIO || match == PLAYLISTS) {
            id = db.insert(match == AUDIO ? "audio" : "playlists", null, values);
        } else if (match == PLAYLIST_MEMBERS) {
            ContentValues member = new ContentValues(values);
            member.put("playlist_id", Long.parseLong(uri.getPathSegments().get(3)));
            id = db.insert("playlist_members", null, member);
        } else if (match == GENRES) {
            id = db.insert("genres", null, values);
        } else if (match == GENRE_MEMBERS) {
            ContentValues member = new ContentValues(values);
            member.put("genre_id", ContentUris.parseId(parent(uri)));
            id = db.insert("genre_members", null, member);
        } else {
            return null;
        }
        if (id < 0) return null;
        generation++;
        getContext().getContentResolver().notifyChange(uri, null);
        return ContentUris.withAppendedId(uri, id);
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        int match = MATCHER.match(uri);
        int count;
        if (match == PLAYLIST_MEMBERS || match == PLAYLIST_MEMBER_ID) {
            String own = "playlist_id = " + uri.getPathSegments().get(3);
            String sel = where(match, uri, selection);
            count = db.delete("playlist_members", sel == null ? own : "(" + sel + ") AND " + own, selectionArgs);
        } else if (match == AUDIO || match == AUDIO_ID || match == PLAYLISTS || match == PLAYLIST_ID) {
            count = db.delete(table(match, uri), where(match, uri, selection), selectionArgs);
            // a deleted playlist's members go with it (its id is never given again)
            db.delete("playlist_members", "playlist_id NOT IN (SELECT _id FROM playlists)", null);
        } else {
            return 0;
        }
        generation++;
        getContext().getContentResolver().notifyChange(uri, null);
        return count;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        int match = MATCHER.match(uri);
        if (match != AUDIO && match != AUDIO_ID && match != PLAYLISTS && match != PLAYLIST_ID) return 0;
        int count = db.update(table(match, uri), values, where(match, uri, selection), selectionArgs);
        generation++;
        getContext().getContentResolver().notifyChange(uri, null);
        return count;
    }

    /** An audio row's file (its _data path), as the player and the tag reader open it. */
    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        if (MATCHER.match(uri) != AUDIO_ID) throw new FileNotFoundException(uri.toString());
        try (Cursor c = query(uri, new String[]{"_data"}, null, null, null)) {
            if (!c.moveToFirst()) throw new FileNotFoundException(uri.toString());
            // The mode argument is ignored here: the file always opens read-only.
            return ParcelFileDescriptor.open(new File(c.getString(0)), ParcelFileDescriptor.MODE_READ_ONLY);
        }
    }

    /** MediaStore.getVersion and getGeneration: a fixed version, and the count of changes as the generation. */
    @Override
    public Bundle call(String method, String arg, Bundle extras) {
        // Every method name gets the same bundle, the fixed version "1" and the change count,
        // where the real provider answers each method on its own.
        Bundle out = new Bundle();
        out.putString(Intent.EXTRA_TEXT, "1");
        out.putLong(Intent.EXTRA_INDEX, generation);
        return out;
    }

    @Override
    public String getType(Uri uri) {
        // No MIME type is given for any URI, unlike the real provider, which names directory and
        // item types.
        return null;
    }
}

/*
 * Reads and writes rows of the mediainfo table and turns each result row into a MediaInfo object.
 * Every read follows the same path: SQL text goes to w_2.b, database.b() is called, database.j()
 * returns an Android Cursor, and a loop copies each row's columns into a new MediaInfo before the
 * cursor is closed and d() is called in a finally block. Some reads return single tracks, filtered
 * or sorted. Others GROUP BY one column and return one object per group, with count, summed
 * duration and, for most, a concatenated album-id list. Writes go through the MediaInfoInserter
 * held in insertionAdapter, inside a bracket of database calls. Both fields are set once in the
 * constructor and shared by every method.
 */
package app.media;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.task.u_2;
import app.task.w_2;
import t4.b_2;

/**
 * Every read builds its result list from scratch and returns it, so callers get a fresh list each
 * time and nothing is cached between calls; the only state is the two final fields.
 */
public final class MediaInfoDao2 implements MediaInfoDao {
    /**
     * The same u_2 instance is handed to the inserter in the constructor, so reads and the insert
     * path work against one database object.
     */
    public final u_2 database;

    /**
     * Built from the same u_2 as the reads; insert delegates the actual row write to its c method,
     * whose statement text is the INSERT OR REPLACE in MediaInfoInserter.
     */
    public final MediaInfoInserter insertionAdapter;

    /**
     * Both fields are assigned here and never reassigned, so a MediaInfoDao2 is tied to one u_2
     * for its whole life.
     */
    public MediaInfoDao2(u_2 __db) {
        this.database = __db;
        this.insertionAdapter = new MediaInfoInserter(__db);
    }


    /**
     * Returns one MediaInfo per distinct artist value, sorted by artist. Rows whose artist is NULL
     * form a single group of their own, and it sorts first because SQLite orders NULL below every
     * other value.
     */
    @Override
    public List<MediaInfo> findUnplayed() {
        // SELECT * next to aggregates makes SQLite take the plain columns (mediaId, title, album
        // and so on) from one row of each group, so those fields describe one track picked by
        // SQLite, not the group. group_concat keeps repeats and skips NULLs; count(mediaId) counts
        // non-null ids. Example: three tracks by one artist with albumIds 4, 4, 9 and durations
        // 200, 300, 100 give albumIdList "4,4,9" (SQLite does not fix the order), count 3 and
        // duration 600. The 0 passed alongside matches the number of ? marks in the text, which is
        // none.
        final  w_2 __ra = w_2.b("SELECT * , group_concat(albumId,',') as albumIdList, count(mediaId) as count, sum(duration) as duration from mediainfo group by artist order by artist ASC", 0);
        // b() runs before j() in every read of this class, so anything b() enforces applies before
        // the query is issued.
        this.database.b();
        final Cursor __cursor = this.database.j(__ra);
        // Everything after the cursor is obtained sits in this try, so the finally block below
        // runs even when a column read or the JSON parse throws part way through.
        try {
            // Column positions are looked up once by name before the loop, and the loop then reads
            // by position. Each name here matches a column of the MediaInfo table as listed in
            // MediaInfoInserter's INSERT.
            final int _cursorIndexOfMediaId = b_2.a(__cursor, "mediaId");
            final int _cursorIndexOfAlbumId = b_2.a(__cursor, "albumId");
            // The table already has an albumIdList column, and the query also defines an alias of
            // that name, so the result set has two columns called albumIdList; the same holds for
            // count and duration.
            final int _cursorIndexOfAlbumIdList = b_2.a(__cursor, "albumIdList");
            final int _cursorIndexOfTitle = b_2.a(__cursor, "title");
            final int _cursorIndexOfAlbum = b_2.a(__cursor, "album");
            final int _cursorIndexOfAlbumArtist = b_2.a(__cursor, "album_artist");
            final int _cursorIndexOfDisc = b_2.a(__cursor, "disc");
            final int _cursorIndexOfTrack = b_2.a(__cursor, "track");
            final int _cursorIndexOfArtist = b_2.a(__cursor, "artist");
            final int _cursorIndexOfGenre = b_2.a(__cursor, "genre");
            final int _cursorIndexOfDuration = b_2.a(__cursor, "duration");
            final int _cursorIndexOfCount = b_2.a(__cursor, "count");
            final int _cursorIndexOfRealPath = b_2.a(__cursor, "realPath");
            final int _cursorIndexOfLyric = b_2.a(__cursor, "lyric");
            final int _cursorIndexOfYear = b_2.a(__cursor, "year");
            final int _cursorIndexOfComposer = b_2.a(__cursor, "composer");
            final int _cursorIndexOfTags = b_2.a(__cursor, "metadata");
            // These three names are looked up a second time because of the duplicated columns
            // described above. Their values are read again at the end of the loop body and
            // overwrite what was stored from the first lookups, so the fields keep the value read
            // last.
            final int _cursorIndexOfAlbumIdList_1 = b_2.a(__cursor, "albumIdList");
            final int _cursorIndexOfCount_1 = b_2.a(__cursor, "count");
            final int _cursorIndexOfDuration_1 = b_2.a(__cursor, "duration");
            // getCount gives the number of result rows, so the list is presized to exactly the
            // number of items the loop will add.
            final List<MediaInfo> _result = new ArrayList<MediaInfo>(__cursor.getCount());
            // A fresh cursor starts before the first row and moveToNext returns false once past
            // the last, so an empty result yields an empty list rather than null.
            while (__cursor.moveToNext()) {
                final MediaInfo _item;
                _item = new MediaInfo();
                // The group's mediaId comes from whichever row SQLite chose for the bare columns,
                // so it identifies one member track only.
                _item.id = __cursor.getLong(_cursorIndexOfMediaId);
                final int _tmpAlbumId;
                // albumId, disc, track, year, duration and count are read with getInt or getLong
                // and no isNull check, so these MediaInfo fields never hold null; they take
                // whatever number the cursor reports for the column.
                _tmpAlbumId = __cursor.getInt(_cursorIndexOfAlbumId);
                _item.albumId = _tmpAlbumId;
                final String _tmpAlbumIdList;
                // Each text column is tested with isNull first so a SQL NULL reaches the MediaInfo
                // field as Java null instead of depending on what getString would return for it.
                if (__cursor.isNull(_cursorIndexOfAlbumIdList)) {
                    _tmpAlbumIdList = null;
                } else {
                    _tmpAlbumIdList = __cursor.getString(_cursorIndexOfAlbumIdList);
                }
                _item.albumIdList = _tmpAlbumIdList;
                final String _tmpTitle;
                if (__cursor.isNull(_cursorIndexOfTitle)) {
                    _tmpTitle = null;
                } else {
                    _tmpTitle = __cursor.getString(_cursorIndexOfTitle);
                }
                _item.title = _tmpTitle;
                final String _tmpAlbum;
                if (__cursor.isNull(_cursorIndexOfAlbum)) {
                    _tmpAlbum = null;
                } else {
                    _tmpAlbum = __cursor.getString(_cursorIndexOfAlbum);
                }
                _item.album = _tmpAlbum;
                final String _tmpAlbumArtist;
                if (__cursor.isNull(_cursorIndexOfAlbumArtist)) {
                    _tmpAlbumArtist = null;
                } else {
                    _tmpAlbumArtist = __cursor.getString(_cursorIndexOfAlbumArtist);
                }
                _item.albumArtist = _tmpAlbumArtist;
                // disc and track are bare columns here, so in this grouped query they belong to
                // the one row SQLite chose, not to every track of the artist.
                _item.disc = __cursor.getInt(_cursorIndexOfDisc);
                _item.track = __cursor.getInt(_cursorIndexOfTrack);
                final String _tmpArtist;
                if (__cursor.isNull(_cursorIndexOfArtist)) {
                    _tmpArtist = null;
                } else {
                    _tmpArtist = __cursor.getString(_cursorIndexOfArtist);
                }
                _item.artist = _tmpArtist;
                final String _tmpGenre;
                if (__cursor.isNull(_cursorIndexOfGenre)) {
                    _tmpGenre = null;
                } else {
                    _tmpGenre = __cursor.getString(_cursorIndexOfGenre);
                }
                _item.genre = _tmpGenre;
                // duration and count are filled from the first lookup now and replaced near the
                // end of the loop body by the second lookup of the same names.
                _item.duration = __cursor.getLong(_cursorIndexOfDuration);
                _item.count = __cursor.getInt(_cursorIndexOfCount);
                final String _tmpRealPath;
                if (__cursor.isNull(_cursorIndexOfRealPath)) {
                    _tmpRealPath = null;
                } else {
                    _tmpRealPath = __cursor.getString(_cursorIndexOfRealPath);
                }
                _item.realPath = _tmpRealPath;
                final String _tmpLyric;
                if (__cursor.isNull(_cursorIndexOfLyric)) {
                    _tmpLyric = null;
                } else {
                    _tmpLyric = __cursor.getString(_cursorIndexOfLyric);
                }
                _item.lyric = _tmpLyric;
                final int _tmpYear;
                _tmpYear = __cursor.getInt(_cursorIndexOfYear);
                _item.year = _tmpYear;
                final String _tmpComposer;
                if (__cursor.isNull(_cursorIndexOfComposer)) {
                    _tmpComposer = null;
                } else {
                    _tmpComposer = __cursor.getString(_cursorIndexOfComposer);
                }
                _item.composer = _tmpComposer;
                final Map<String, String> _tmpTags;
                final String _tmp;
                // The metadata column is read as a string (or null) and handed to
                // JsonMaps.parseMap; it is the column MediaInfoInserter fills from the tags map,
                // so the two sides must stay in step.
                if (__cursor.isNull(_cursorIndexOfTags)) {
                    _tmp = null;
                } else {
                    _tmp = __cursor.getString(_cursorIndexOfTags);
                }
                _tmpTags = JsonMaps.parseMap(_tmp);
                _item.tags = _tmpTags;
                // This second read of albumIdList overwrites the value assigned earlier in the
                // same iteration; count and duration are overwritten the same way just below.
                final String _tmpAlbumIdList_1;
                if (__cursor.isNull(_cursorIndexOfAlbumIdList_1)) {
                    _tmpAlbumIdList_1 = null;
                } else {
                    _tmpAlbumIdList_1 = __cursor.getString(_cursorIndexOfAlbumIdList_1);
                }
                _item.albumIdList = _tmpAlbumIdList_1;
                final int _tmpCount;
                _tmpCount = __cursor.getInt(_cursorIndexOfCount_1);
                _item.count = _tmpCount;
                final long _tmpDuration;
                _tmpDuration = __cursor.getLong(_cursorIndexOfDuration_1);
                _item.duration = _tmpDuration;
                // Items are appended in cursor order, so the list keeps the ORDER BY artist ASC
                // sort of the query.
                _result.add(_item);
            }
            // The return value is computed before the finally block runs, so the cursor is closed
            // only after the list is fully built.
            return _result;
        } finally {
            // close releases the cursor on both the normal and the exception path; d() on the
            // query object follows it in the same finally block.
            __cursor.close();
            __ra.d();
        }
    }

    /**
     * Same mapping as the artist grouping, but grouped and sorted by composer. All rows with a
     * NULL composer fall into one group, which comes first in the result.
     */
    @Override
    public List<MediaInfo> findDuplicates() {
        // Grouping by composer with SELECT * means title, artist, album and mediaId describe one
        // track of each composer group. Example: two tracks by one composer with durations 120 and
        // 180 and albumIds 2 and 5 yield count 2, duration 300, albumIdList "2,5" or "5,2". The 0
        // passed alongside is the number of ? marks, which is none.
        final  w_2 __ra = w_2.b("SELECT * , group_concat(albumId,',') as albumIdList, count(mediaId) as count, sum(duration) as duration from mediainfo group by composer order by composer ASC", 0);
        this.database.b();
        final Cursor __cursor = this.database.j(__ra);
        try {
            // Positions are resolved by name from this query's own result set, so they must be
            // looked up again per method even though the column list is the same as in the other
            // grouped reads.
            final int _cursorIndexOfMediaId = b_2.a(__cursor, "mediaId");
            final int _cursorIndexOfAlbumId = b_2.a(__cursor, "albumId");
            final int _cursorIndexOfAlbumIdList = b_2.a(__cursor, "albumIdList");
            final int _cursorIndexOfTitle = b_2.a(__cursor, "title");
            final int _cursorIndexOfAlbum = b_2.a(__cursor, "album");
            final int _cursorIndexOfAlbumArtist = b_2.a(__cursor, "album_artist");
            final int _cursorIndexOfDisc = b_2.a(__cursor, "disc");
            final int _cursorIndexOfTrack = b_2.a(__cursor, "track");
            final int _cursorIndexOfArtist = b_2.a(__cursor, "artist");
            final int _cursorIndexOfGenre = b_2.a(__cursor, "genre");
            final int _cursorIndexOfDuration = b_2.a(__cursor, "duration");
            final int _cursorIndexOfCount = b_2.a(__cursor, "count");
            final int _cursorIndexOfRealPath = b_2.a(__cursor, "realPath");
            final int _cursorIndexOfLyric = b_2.a(__cursor, "lyric");
            final int _cursorIndexOfYear = b_2.a(__cursor, "year");
            final int _cursorIndexOfComposer = b_2.a(__cursor, "composer");
            final int _cursorIndexOfTags = b_2.a(__cursor, "metadata");
            // Second lookups of the three names that occur twice in the result set; the values
            // read through them at the end of the loop body are the ones the item keeps.
            final int _cursorIndexOfAlbumIdList_1 = b_2.a(__cursor, "albumIdList");
            final int _cursorIndexOfCount_1 = b_2.a(__cursor, "count");
            final int _cursorIndexOfDuration_1 = b_2.a(__cursor, "duration");
            // Presizing to getCount means one slot per composer group, since each result row here
            // is one group.
            final List<MediaInfo> _result = new ArrayList<MediaInfo>(__cursor.getCount());
            while (__cursor.moveToNext()) {
                final MediaInfo _item;
                _item = new MediaInfo();
                // mediaId is read with getLong into id; there is no null check, so every item gets
                // a numeric id.
                _item.id = __cursor.getLong(_cursorIndexOfMediaId);
                final int _tmpAlbumId;
                _tmpAlbumId = __cursor.getInt(_cursorIndexOfAlbumId);
                _item.albumId = _tmpAlbumId;
                final String _tmpAlbumIdList;
                if (__cursor.isNull(_cursorIndexOfAlbumIdList)) {
                    _tmpAlbumIdList = null;
                } else {
                    _tmpAlbumIdList = __cursor.getString(_cursorIndexOfAlbumIdList);
                }
                _item.albumIdList = _tmpAlbumIdList;
                final String _tmpTitle;
                if (__cursor.isNull(_cursorIndexOfTitle)) {
                    _tmpTitle = null;
                } else {
                    _tmpTitle = __cursor.getString(_cursorIndexOfTitle);
                }
                _item.title = _tmpTitle;
                final String _tmpAlbum;
                if (__cursor.isNull(_cursorIndexOfAlbum)) {
                    _tmpAlbum = null;
                } else {
                    _tmpAlbum = __cursor.getString(_cursorIndexOfAlbum);
                }
                _item.album = _tmpAlbum;
                final String _tmpAlbumArtist;
                if (__cursor.isNull(_cursorIndexOfAlbumArtist)) {
                    _tmpAlbumArtist = null;
                } else {
                    _tmpAlbumArtist = __cursor.getString(_cursorIndexOfAlbumArtist);
                }
                _item.albumArtist = _tmpAlbumArtist;
                _item.disc = __cursor.getInt(_cursorIndexOfDisc);
                _item.track = __cursor.getInt(_cursorIndexOfTrack);
                final String _tmpArtist;
                if (__cursor.isNull(_cursorIndexOfArtist)) {
                    _tmpArtist = null;
                } else {
                    _tmpArtist = __cursor.getString(_cursorIndexOfArtist);
                }
                _item.artist = _tmpArtist;
                final String _tmpGenre;
                if (__cursor.isNull(_cursorIndexOfGenre)) {
                    _tmpGenre = null;
                } else {
                    _tmpGenre = __cursor.getString(_cursorIndexOfGenre);
                }
                _item.genre = _tmpGenre;
                _item.duration = __cursor.getLong(_cursorIndexOfDuration);
                _item.count = __cursor.getInt(_cursorIndexOfCount);
                final String _tmpRealPath;
                if (__cursor.isNull(_cursorIndexOfRealPath)) {
                    _tmpRealPath = null;
                } else {
                    _tmpRealPath = __cursor.getString(_cursorIndexOfRealPath);
                }
                _item.realPath = _tmpRealPath;
                final String _tmpLyric;
                if (__cursor.isNull(_cursorIndexOfLyric)) {
                    _tmpLyric = null;
                } else {
                    _tmpLyric = __cursor.getString(_cursorIndexOfLyric);
                }
                _item.lyric = _tmpLyric;
                final int _tmpYear;
                _tmpYear = __cursor.getInt(_cursorIndexOfYear);
                _item.year = _tmpYear;
                final String _tmpComposer;
                // composer is the grouping key, so this value is the same for every track that was
                // folded into the group, unlike title or album.
                if (__cursor.isNull(_cursorIndexOfComposer)) {
                    _tmpComposer = null;
                } else {
                    _tmpComposer = __cursor.getString(_cursorIndexOfComposer);
                }
                _item.composer = _tmpComposer;
                final Map<String, String> _tmpTags;
                final String _tmp;
                if (__cursor.isNull(_cursorIndexOfTags)) {
                    _tmp = null;
                } else {
                    _tmp = __cursor.getString(_cursorIndexOfTags);
                }
                _tmpTags = JsonMaps.parseMap(_tmp);
                _item.tags = _tmpTags;
                // Overwrites the albumIdList set earlier in this iteration with the value read
                // through the second lookup of the name.
                final String _tmpAlbumIdList_1;
                if (__cursor.isNull(_cursorIndexOfAlbumIdList_1)) {
                    _tmpAlbumIdList_1 = null;
                } else {
                    _tmpAlbumIdList_1 = __cursor.getString(_cursorIndexOfAlbumIdList_1);
                }
                _item.albumIdList = _tmpAlbumIdList_1;
                // count and duration are replaced the same way; for this query the aliases carry
                // count(mediaId) and sum(duration) over the composer group.
                final int _tmpCount;
                _tmpCount = __cursor.getInt(_cursorIndexOfCount_1);
                _item.count = _tmpCount;
                final long _tmpDuration;
                _tmpDuration = __cursor.getLong(_cursorIndexOfDuration_1);
                _item.duration = _tmpDuration;
                _result.add(_item);
            }
            // One item per composer group, in ascending composer order; with SQLite's default
            // BINARY collation upper-case letters sort before lower-case ones, so "Zed" comes
            // before "abc".
            return _result;
        } finally {
            // Closing in finally keeps the cursor from staying open when any of the reads above
            // throws.
            __cursor.close();
            __ra.d();
        }
    }

    /**
     * Returns every row of the table as its own MediaInfo, sorted by title; nothing is grouped or
     * filtered.
     */
    @Override
    public List<MediaInfo> getAll() {
        // No aggregates here, so albumIdList, count and duration come straight from the stored
        // columns written by MediaInfoInserter. NULL titles sort first; the 0 matches the absence
        // of ? marks.
        final  w_2 __ra = w_2.b("SELECT * from mediainfo order by title ASC", 0);
        this.database.b();
        final Cursor __cursor = this.database.j(__ra);
        try {
            // There are no duplicated column names in this result set, so unlike the grouped reads
            // only one lookup per name is made.
            final int _cursorIndexOfMediaId = b_2.a(__cursor, "mediaId");
            final int _cursorIndexOfAlbumId = b_2.a(__cursor, "albumId");
            final int _cursorIndexOfAlbumIdList = b_2.a(__cursor, "albumIdList");
            final int _cursorIndexOfTitle = b_2.a(__cursor, "title");
            final int _cursorIndexOfAlbum = b_2.a(__cursor, "album");
            final int _cursorIndexOfAlbumArtist = b_2.a(__cursor, "album_artist");
            final int _cursorIndexOfDisc = b_2.a(__cursor, "disc");
            final int _cursorIndexOfTrack = b_2.a(__cursor, "track");
            final int _cursorIndexOfArtist = b_2.a(__cursor, "artist");
            final int _cursorIndexOfGenre = b_2.a(__cursor, "genre");
            final int _cursorIndexOfDuration = b_2.a(__cursor, "duration");
            final int _cursorIndexOfCount = b_2.a(__cursor, "count");
            final int _cursorIndexOfRealPath = b_2.a(__cursor, "realPath");
            final int _cursorIndexOfLyric = b_2.a(__cursor, "lyric");
            final int _cursorIndexOfYear = b_2.a(__cursor, "year");
            final int _cursorIndexOfComposer = b_2.a(__cursor, "composer");
            final int _cursorIndexOfTags = b_2.a(__cursor, "metadata");
            // One list slot per stored row; with many rows the whole table is read into memory
            // before returning.
            final List<MediaInfo> _result = new ArrayList<MediaInfo>(__cursor.getCount());
            // An empty table makes moveToNext false on the first call, and the empty list is
            // returned.
            while (__cursor.moveToNext()) {
                final MediaInfo _item;
                _item = new MediaInfo();
                // id takes the mediaId column of the row itself, so every item here is an
                // individual track.
                _item.id = __cursor.getLong(_cursorIndexOfMediaId);
                final int _tmpAlbumId;
                _tmpAlbumId = __cursor.getInt(_cursorIndexOfAlbumId);
                _item.albumId = _tmpAlbumId;
                final String _tmpAlbumIdList;
                if (__cursor.isNull(_cursorIndexOfAlbumIdList)) {
                    _tmpAlbumIdList = null;
                } else {
                    _tmpAlbumIdList = __cursor.getString(_cursorIndexOfAlbumIdList);
                }
                // The stored albumIdList column is copied as is; it may be null, since the read
                // checks isNull first.
                _item.albumIdList = _tmpAlbumIdList;
                final String _tmpTitle;
                if (__cursor.isNull(_cursorIndexOfTitle)) {
                    _tmpTitle = null;
                } else {
                    _tmpTitle = __cursor.getString(_cursorIndexOfTitle);
                }
                _item.title = _tmpTitle;
                final String _tmpAlbum;
                if (__cursor.isNull(_cursorIndexOfAlbum)) {
                    _tmpAlbum = null;
                } else {
                    _tmpAlbum = __cursor.getString(_cursorIndexOfAlbum);
                }
                _item.album = _tmpAlbum;
                final String _tmpAlbumArtist;
                if (__cursor.isNull(_cursorIndexOfAlbumArtist)) {
                    _tmpAlbumArtist = null;
                } else {
                    _tmpAlbumArtist = __cursor.getString(_cursorIndexOfAlbumArtist);
                }
                _item.albumArtist = _tmpAlbumArtist;
                _item.disc = __cursor.getInt(_cursorIndexOfDisc);
                _item.track = __cursor.getInt(_cursorIndexOfTrack);
                final String _tmpArtist;
                if (__cursor.isNull(_cursorIndexOfArtist)) {
                    _tmpArtist = null;
                } else {
                    _tmpArtist = __cursor.getString(_cursorIndexOfArtist);
                }
                _item.artist = _tmpArtist;
                final String _tmpGenre;
                if (__cursor.isNull(_cursorIndexOfGenre)) {
                    _tmpGenre = null;
                } else {
                    _tmpGenre = __cursor.getString(_cursorIndexOfGenre);
                }
                _item.genre = _tmpGenre;
                // duration and count here are whatever values were stored for the track at insert
                // time, not sums or counts over other rows.
                _item.duration = __cursor.getLong(_cursorIndexOfDuration);
                _item.count = __cursor.getInt(_cursorIndexOfCount);
                final String _tmpRealPath;
                if (__cursor.isNull(_cursorIndexOfRealPath)) {
                    _tmpRealPath = null;
                } else {
                    _tmpRealPath = __cursor.getString(_cursorIndexOfRealPath);
                }
                _item.realPath = _tmpRealPath;
                final String _tmpLyric;
                if (__cursor.isNull(_cursorIndexOfLyric)) {
                    _tmpLyric = null;
                } else {
                    _tmpLyric = __cursor.getString(_cursorIndexOfLyric);
                }
                _item.lyric = _tmpLyric;
                final int _tmpYear;
                _tmpYear = __cursor.getInt(_cursorIndexOfYear);
                _item.year = _tmpYear;
                final String _tmpComposer;
                if (__cursor.isNull(_cursorIndexOfComposer)) {
                    _tmpComposer = null;
                } else {
                    _tmpComposer = __cursor.getString(_cursorIndexOfComposer);
                }
                _item.composer = _tmpComposer;
                // Tags come from the metadata text of each row; a NULL column passes null to
                // JsonMaps.parseMap.
                final Map<String, String> _tmpTags;
                final String _tmp;
                if (__cursor.isNull(_cursorIndexOfTags)) {
                    _tmp = null;
                } else {
                    _tmp = __cursor.getString(_cursorIndexOfTags);
                }
                _tmpTags = JsonMaps.parseMap(_tmp);
                _item.tags = _tmpTags;
                // Appends in cursor order, which is title order from the query.
                _result.add(_item);
            }
            // The list is returned only after all rows are mapped, and the finally block then
            // closes the cursor.
            return _result;
        } finally {
            // Runs whether the loop finished or threw, so the cursor is never left open by this
            // method.
            __cursor.close();
            __ra.d();
        }
    }

    /**
     * Each of the five arguments is an optional filter: null leaves that column unrestricted, a
     * value requires an exact match. Example: albumId 5 and all others null returns every track
     * with albumId 5; all five null returns the same rows as getAll, in title order.
     */
    @Override
    public List<MediaInfo> findByFilter(Integer albumId,
                                        String artist, Integer year, String composer,
                                        String realPath) {
        final StringBuilder __sb = new StringBuilder();
        // Each condition has the form (col=? or (? is null)), so each argument fills two
        // placeholders. A null makes "? is null" true and the condition passes every row,
        // including rows where that column is NULL; a non-null value makes "? is null" false,
        // leaving col=? to decide. Because NULL = value is never true, a given value never matches
        // rows whose column is NULL.
        __sb.append("SELECT * from mediainfo where (albumId=? or (? is null))and (artist=? or (? is null))and (year=? or (? is null))and (composer=? or (? is null))and (realPath=? or (? is null))order by title ASC");
        // Ten placeholders: two per filter for five filters. The number must match the ? marks in
        // the text, so adding a filter means adding two marks and raising this count.
        final int __argCount = 10;
        // The finished SQL text and the placeholder count are passed to w_2.b before any argument
        // is set.
        final  w_2 __ra = w_2.b(__sb.toString(), __argCount);
        // Placeholders are numbered from 1 and go in text order: 1–2 albumId, 3–4 artist, 5–6
        // year, 7–8 composer, 9–10 realPath.
        int _argIndex = 1;
        // A null filter is passed to G at its index; otherwise the value goes to j0. The Integer
        // is unboxed only in the else branch, so a null albumId never causes an unboxing
        // NullPointerException.
        if (albumId == null) {
            __ra.G(_argIndex);
        } else {
            // The same albumId goes to index 1 and index 2 because both ? marks of the albumId
            // condition stand for the one argument.
            __ra.j0(_argIndex, albumId);
        }
        _argIndex = 2;
        if (albumId == null) {
            __ra.G(_argIndex);
        } else {
            __ra.j0(_argIndex, albumId);
        }
        // Text arguments go to x rather than j0; artist fills placeholders 3 and 4. With SQLite's
        // default BINARY comparison the match is case-sensitive, so "x" does not match "X".
        _argIndex = 3;
        if (artist == null) {
            __ra.G(_argIndex);
        } else {
            __ra.x(_argIndex, artist);
        }
        _argIndex = 4;
        if (artist == null) {
            __ra.G(_argIndex);
        } else {
            __ra.x(_argIndex, artist);
        }
        // year is an Integer like albumId and follows the same null-or-j0 pattern for placeholders
        // 5 and 6.
        _argIndex = 5;
        if (year == null) {
            __ra.G(_argIndex);
        } else {
            __ra.j0(_argIndex, year);
        }
        _argIndex = 6;
        if (year == null) {
            __ra.G(_argIndex);
        } else {
            __ra.j0(_argIndex, year);
        }
        // composer fills placeholders 7 and 8; the order here must follow the order of the
        // conditions in the SQL text.
        _argIndex = 7;
        if (composer == null) {
            __ra.G(_argIndex);
        } else {
            __ra.x(_argIndex, composer);
        }
        _argIndex = 8;
        if (composer == null) {
            __ra.G(_argIndex);
        } else {
            __ra.x(_argIndex, composer);
        }
        // realPath fills placeholders 9 and 10, the last pair, which matches the ten declared
        // above.
        _argIndex = 9;
        if (realPath == null) {
            __ra.G(_argIndex);
        } else {
            __ra.x(_argIndex, realPath);
        }
        // The last index set is 10; every placeholder from 1 to 10 has been given either G or a
        // value before the query runs.
        _argIndex = 10;
        if (realPath == null) {
            __ra.G(_argIndex);
        } else {
            __ra.x(_argIndex, realPath);
        }
        // All arguments are set before b() and j() run, so the query is issued with the full set
        // of filter values.
        this.database.b();
        final Cursor __cursor = this.database.j(__ra);
        try {
            // Column positions are taken from this filtered result; since the query is a plain
            // SELECT *, each name appears once.
            final int _cursorIndexOfMediaId = b_2.a(__cursor, "mediaId");
            final int _cursorIndexOfAlbumId = b_2.a(__cursor, "albumId");
            final int _cursorIndexOfAlbumIdList = b_2.a(__cursor, "albumIdList");
            final int _cursorIndexOfTitle = b_2.a(__cursor, "title");
            final int _cursorIndexOfAlbum = b_2.a(__cursor, "album");
            final int _cursorIndexOfAlbumArtist = b_2.a(__cursor, "album_artist");
            final int _cursorIndexOfDisc = b_2.a(__cursor, "disc");
            final int _cursorIndexOfTrack = b_2.a(__cursor, "track");
            final int _cursorIndexOfArtist = b_2.a(__cursor, "artist");
            final int _cursorIndexOfGenre = b_2.a(__cursor, "genre");
            final int _cursorIndexOfDuration = b_2.a(__cursor, "duration");
            final int _cursorIndexOfCount = b_2.a(__cursor, "count");
            final int _cursorIndexOfRealPath = b_2.a(__cursor, "realPath");
            final int _cursorIndexOfLyric = b_2.a(__cursor, "lyric");
            final int _cursorIndexOfYear = b_2.a(__cursor, "year");
            final int _cursorIndexOfComposer = b_2.a(__cursor, "composer");
            final int _cursorIndexOfTags = b_2.a(__cursor, "metadata");
            final List<MediaInfo> _result = new ArrayList<MediaInfo>(__cursor.getCount());
            // If no row passes all five conditions the loop never runs and an empty list is
            // returned.
            while (__cursor.moveToNext()) {
                final MediaInfo _item;
                _item = new MediaInfo();
                _item.id = __cursor.getLong(_cursorIndexOfMediaId);
                final int _tmpAlbumId;
                _tmpAlbumId = __cursor.getInt(_cursorIndexOfAlbumId);
                _item.albumId = _tmpAlbumId;
                final String _tmpAlbumIdList;
                if (__cursor.isNull(_cursorIndexOfAlbumIdList)) {
                    _tmpAlbumIdList = null;
                } else {
                    _tmpAlbumIdList = __cursor.getString(_cursorIndexOfAlbumIdList);
                }
                _item.albumIdList = _tmpAlbumIdList;
                final String _tmpTitle;
                if (__cursor.isNull(_cursorIndexOfTitle)) {
                    _tmpTitle = null;
                } else {
                    _tmpTitle = __cursor.getString(_cursorIndexOfTitle);
                }
                _item.title = _tmpTitle;
                final String _tmpAlbum;
                if (__cursor.isNull(_cursorIndexOfAlbum)) {
                    _tmpAlbum = null;
                } else {
                    _tmpAlbum = __cursor.getString(_cursorIndexOfAlbum);
                }
                _item.album = _tmpAlbum;
                final String _tmpAlbumArtist;
                if (__cursor.isNull(_cursorIndexOfAlbumArtist)) {
                    _tmpAlbumArtist = null;
                } else {
                    _tmpAlbumArtist = __cursor.getString(_cursorIndexOfAlbumArtist);
                }
                _item.albumArtist = _tmpAlbumArtist;
                _item.disc = __cursor.getInt(_cursorIndexOfDisc);
                _item.track = __cursor.getInt(_cursorIndexOfTrack);
                final String _tmpArtist;
                if (__cursor.isNull(_cursorIndexOfArtist)) {
                    _tmpArtist = null;
                } else {
                    _tmpArtist = __cursor.getString(_cursorIndexOfArtist);
                }
                _item.artist = _tmpArtist;
                final String _tmpGenre;
                if (__cursor.isNull(_cursorIndexOfGenre)) {
                    _tmpGenre = null;
                } else {
                    _tmpGenre = __cursor.getString(_cursorIndexOfGenre);
                }
                _item.genre = _tmpGenre;
                // duration and count are the stored per-track values here; no aggregation happens
                // in the filtered query.
                _item.duration = __cursor.getLong(_cursorIndexOfDuration);
                _item.count = __cursor.getInt(_cursorIndexOfCount);
                final String _tmpRealPath;
                if (__cursor.isNull(_cursorIndexOfRealPath)) {
                    _tmpRealPath = null;
                } else {
                    _tmpRealPath = __cursor.getString(_cursorIndexOfRealPath);
                }
                _item.realPath = _tmpRealPath;
                final String _tmpLyric;
                if (__cursor.isNull(_cursorIndexOfLyric)) {
                    _tmpLyric = null;
                } else {
                    _tmpLyric = __cursor.getString(_cursorIndexOfLyric);
                }
                _item.lyric = _tmpLyric;
                final int _tmpYear;
                _tmpYear = __cursor.getInt(_cursorIndexOfYear);
                _item.year = _tmpYear;
                final String _tmpComposer;
                if (__cursor.isNull(_cursorIndexOfComposer)) {
                    _tmpComposer = null;
                } else {
                    _tmpComposer = __cursor.getString(_cursorIndexOfComposer);
                }
                _item.composer = _tmpComposer;
                final Map<String, String> _tmpTags;
                final String _tmp;
                if (__cursor.isNull(_cursorIndexOfTags)) {
                    _tmp = null;
                } else {
                    _tmp = __cursor.getString(_cursorIndexOfTags);
                }
                // The metadata text is parsed into the tags map per row, so a large filtered
                // result parses one JSON string per track.
                _tmpTags = JsonMaps.parseMap(_tmp);
                _item.tags = _tmpTags;
                _result.add(_item);
            }
            // Rows come back in title order regardless of which filters were set.
            return _result;
        } finally {
            // The cursor is closed and d() is called even if a bound value or a column read
            // throws.
            __cursor.close();
            __ra.d();
        }
    }

    /**
     * Despite its parameter list, this returns the tracks whose albumId equals the given int,
     * sorted by disc and then track within the album.
     */
    @Override
    public List<MediaInfo> findByYear(int albumId) {
        // The pattern albumId=? or (albumId is null and ? is null) lets a null argument select
        // NULL rows, but the parameter is an int and is passed as a number to both placeholders,
        // so "? is null" is false and only exact albumId matches are returned. The 2 equals the
        // two ? marks.
        final  w_2 __ra = w_2.b("SELECT * from mediainfo where albumId=? or (albumId is null and ? is null) order by disc ASC, track ASC", 2);
        int _argIndex = 1;
        // The same albumId fills both placeholders; j0 receives it at index 1 here and at index 2
        // just below.
        __ra.j0(_argIndex, albumId);
        _argIndex = 2;
        __ra.j0(_argIndex, albumId);
        // b() and j() run only after both placeholders are filled.
        this.database.b();
        final Cursor __cursor = this.database.j(__ra);
        try {
            // Positions are looked up for a plain SELECT *, so each column name occurs once in
            // this result.
            final int _cursorIndexOfMediaId = b_2.a(__cursor, "mediaId");
            final int _cursorIndexOfAlbumId = b_2.a(__cursor, "albumId");
            final int _cursorIndexOfAlbumIdList = b_2.a(__cursor, "albumIdList");
            final int _cursorIndexOfTitle = b_2.a(__cursor, "title");
            final int _cursorIndexOfAlbum = b_2.a(__cursor, "album");
            final int _cursorIndexOfAlbumArtist = b_2.a(__cursor, "album_artist");
            final int _cursorIndexOfDisc = b_2.a(__cursor, "disc");
            final int _cursorIndexOfTrack = b_2.a(__cursor, "track");
            final int _cursorIndexOfArtist = b_2.a(__cursor, "artist");
            final int _cursorIndexOfGenre = b_2.a(__cursor, "genre");
            final int _cursorIndexOfDuration = b_2.a(__cursor, "duration");
            final int _cursorIndexOfCount = b_2.a(__cursor, "count");
            final int _cursorIndexOfRealPath = b_2.a(__cursor, "realPath");
            final int _cursorIndexOfLyric = b_2.a(__cursor, "lyric");
            final int _cursorIndexOfYear = b_2.a(__cursor, "year");
            final int _cursorIndexOfComposer = b_2.a(__cursor, "composer");
            final int _cursorIndexOfTags = b_2.a(__cursor, "metadata");
            // One slot per matching track; an albumId with no rows gives an empty list.
            final List<MediaInfo> _result = new ArrayList<MediaInfo>(__cursor.getCount());
            while (__cursor.moveToNext()) {
                final MediaInfo _item;
                _item = new MediaInfo();
                _item.id = __cursor.getLong(_cursorIndexOfMediaId);
                final int _tmpAlbumId;
                _tmpAlbumId = __cursor.getInt(_cursorIndexOfAlbumId);
                _item.albumId = _tmpAlbumId;
                final String _tmpAlbumIdList;
                if (__cursor.isNull(_cursorIndexOfAlbumIdList)) {
                    _tmpAlbumIdList = null;
                } else {
                    _tmpAlbumIdList = __cursor.getString(_cursorIndexOfAlbumIdList);
                }
                _item.albumIdList = _tmpAlbumIdList;
                final String _tmpTitle;
                if (__cursor.isNull(_cursorIndexOfTitle)) {
                    _tmpTitle = null;
                } else {
                    _tmpTitle = __cursor.getString(_cursorIndexOfTitle);
                }
                _item.title = _tmpTitle;
                final String _tmpAlbum;
                if (__cursor.isNull(_cursorIndexOfAlbum)) {
                    _tmpAlbum = null;
                } else {
                    _tmpAlbum = __cursor.getString(_cursorIndexOfAlbum);
                }
                _item.album = _tmpAlbum;
                final String _tmpAlbumArtist;
                if (__cursor.isNull(_cursorIndexOfAlbumArtist)) {
                    _tmpAlbumArtist = null;
                } else {
                    _tmpAlbumArtist = __cursor.getString(_cursorIndexOfAlbumArtist);
                }
                _item.albumArtist = _tmpAlbumArtist;
                // disc and track drive the sort: for example disc 1 track 9 comes before disc 2
                // track 1, because disc is compared first.
                _item.disc = __cursor.getInt(_cursorIndexOfDisc);
                _item.track = __cursor.getInt(_cursorIndexOfTrack);
                final String _tmpArtist;
                if (__cursor.isNull(_cursorIndexOfArtist)) {
                    _tmpArtist = null;
                } else {
                    _tmpArtist = __cursor.getString(_cursorIndexOfArtist);
                }
                _item.artist = _tmpArtist;
                final String _tmpGenre;
                if (__cursor.isNull(_cursorIndexOfGenre)) {
                    _tmpGenre = null;
                } else {
                    _tmpGenre = __cursor.getString(_cursorIndexOfGenre);
                }
                _item.genre = _tmpGenre;
                _item.duration = __cursor.getLong(_cursorIndexOfDuration);
                _item.count = __cursor.getInt(_cursorIndexOfCount);
                final String _tmpRealPath;
                if (__cursor.isNull(_cursorIndexOfRealPath)) {
                    _tmpRealPath = null;
                } else {
                    _tmpRealPath = __cursor.getString(_cursorIndexOfRealPath);
                }
                _item.realPath = _tmpRealPath;
                final String _tmpLyric;
                if (__cursor.isNull(_cursorIndexOfLyric)) {
                    _tmpLyric = null;
                } else {
                    _tmpLyric = __cursor.getString(_cursorIndexOfLyric);
                }
                _item.lyric = _tmpLyric;
                final int _tmpYear;
                _tmpYear = __cursor.getInt(_cursorIndexOfYear);
                _item.year = _tmpYear;
                final String _tmpComposer;
                if (__cursor.isNull(_cursorIndexOfComposer)) {
                    _tmpComposer = null;
                } else {
                    _tmpComposer = __cursor.getString(_cursorIndexOfComposer);
                }
                _item.composer = _tmpComposer;
                // The tags map for each track is rebuilt from its metadata text by
                // JsonMaps.parseMap.
                final Map<String, String> _tmpTags;
                final String _tmp;
                if (__cursor.isNull(_cursorIndexOfTags)) {
                    _tmp = null;
                } else {
                    _tmp = __cursor.getString(_cursorIndexOfTags);
                }
                _tmpTags = JsonMaps.parseMap(_tmp);
                _item.tags = _tmpTags;
                _result.add(_item);
            }
            // The list is in disc-then-track order, as produced by the query.
            return _result;
        } finally {
            // Cleanup runs in finally on both the return and the exception path.
            __cursor.close();
            __ra.d();
        }
    }

    /**
     * Writes one MediaInfo through insertionAdapter. Because the inserter's SQL is INSERT OR
     * REPLACE, a row that clashes with an existing one on a unique key is replaced rather than
     * rejected.
     */
    @Override
    public void insert(MediaInfo media) {
        // b, a and g run in this order before the try block starts; if any of them throws, the
        // finally below is not entered, so h is not called for that failure.
        this.database.b();
        this.database.a();
        this.database.g();
        // Once inside the try, h in finally runs whether the write succeeds or throws.
        try {
            // c receives the MediaInfo and, through MediaInfoInserter.a, fills the seventeen
            // placeholders from its fields.
            this.insertionAdapter.c(media);
            // This call on database.c is reached only when c returns without throwing; an
            // exception from c skips it and goes straight to h.
            this.database.c.s0().k0();
        } finally {
            // h always closes the bracket opened by the calls above the try, on success and on
            // failure alike.
            this.database.h();
        }
    }

    /**
     * Returns one MediaInfo per distinct year value, ordered by year. A NULL year and a year of 0
     * are separate groups, and the NULL group sorts first.
     */
    @Override
    public List<MediaInfo> findFavorites() {
        // Grouping by year with SELECT * leaves title, artist, album and mediaId taken from one
        // track of each year. Example: tracks from one year with albumIds 1, 3, 3 and durations
        // 50, 60, 70 yield albumIdList "1,3,3" in some order, count 3 and duration 180. The 0
        // matches the absence of ? marks.
        final  w_2 __ra = w_2.b("SELECT * , group_concat(albumId,',') as albumIdList, count(mediaId) as count, sum(duration) as duration from mediainfo group by year order by year ASC", 0);
        this.database.b();
        final Cursor __cursor = this.database.j(__ra);
        try {
            // Positions are looked up by name; because three names occur twice in this result set,
            // the later lookups below fetch them again.
            final int _cursorIndexOfMediaId = b_2.a(__cursor, "mediaId");
            final int _cursorIndexOfAlbumId = b_2.a(__cursor, "albumId");
            final int _cursorIndexOfAlbumIdList = b_2.a(__cursor, "albumIdList");
            final int _cursorIndexOfTitle = b_2.a(__cursor, "title");
            final int _cursorIndexOfAlbum = b_2.a(__cursor, "album");
            final int _cursorIndexOfAlbumArtist = b_2.a(__cursor, "album_artist");
            final int _cursorIndexOfDisc = b_2.a(__cursor, "disc");
            final int _cursorIndexOfTrack = b_2.a(__cursor, "track");
            final int _cursorIndexOfArtist = b_2.a(__cursor, "artist");
            final int _cursorIndexOfGenre = b_2.a(__cursor, "genre");
            final int _cursorIndexOfDuration = b_2.a(__cursor, "duration");
            final int _cursorIndexOfCount = b_2.a(__cursor, "count");
            final int _cursorIndexOfRealPath = b_2.a(__cursor, "realPath");
            final int _cursorIndexOfLyric = b_2.a(__cursor, "lyric");
            final int _cursorIndexOfYear = b_2.a(__cursor, "year");
            final int _cursorIndexOfComposer = b_2.a(__cursor, "composer");
            final int _cursorIndexOfTags = b_2.a(__cursor, "metadata");
            // The values read through these second lookups at the end of the loop body replace the
            // earlier ones for albumIdList, count and duration.
            final int _cursorIndexOfAlbumIdList_1 = b_2.a(__cursor, "albumIdList");
            final int _cursorIndexOfCount_1 = b_2.a(__cursor, "count");
            final int _cursorIndexOfDuration_1 = b_2.a(__cursor, "duration");
            // One slot per distinct year, since each result row is one group.
            final List<MediaInfo> _result = new ArrayList<MediaInfo>(__cursor.getCount());
            while (__cursor.moveToNext()) {
                final MediaInfo _item;
                _item = new MediaInfo();
                _item.id = __cursor.getLong(_cursorIndexOfMediaId);
                final int _tmpAlbumId;
                _tmpAlbumId = __cursor.getInt(_cursorIndexOfAlbumId);
                _item.albumId = _tmpAlbumId;
                final String _tmpAlbumIdList;
                if (__cursor.isNull(_cursorIndexOfAlbumIdList)) {
                    _tmpAlbumIdList = null;
                } else {
                    _tmpAlbumIdList = __cursor.getString(_cursorIndexOfAlbumIdList);
                }
                _item.albumIdList = _tmpAlbumIdList;
                final String _tmpTitle;
                if (__cursor.isNull(_cursorIndexOfTitle)) {
                    _tmpTitle = null;
                } else {
                    _tmpTitle = __cursor.getString(_cursorIndexOfTitle);
                }
                _item.title = _tmpTitle;
                final String _tmpAlbum;
                if (__cursor.isNull(_cursorIndexOfAlbum)) {
                    _tmpAlbum = null;
                } else {
                    _tmpAlbum = __cursor.getString(_cursorIndexOfAlbum);
                }
                _item.album = _tmpAlbum;
                final String _tmpAlbumArtist;
                if (__cursor.isNull(_cursorIndexOfAlbumArtist)) {
                    _tmpAlbumArtist = null;
                } else {
                    _tmpAlbumArtist = __cursor.getString(_cursorIndexOfAlbumArtist);
                }
                _item.albumArtist = _tmpAlbumArtist;
                _item.disc = __cursor.getInt(_cursorIndexOfDisc);
                _item.track = __cursor.getInt(_cursorIndexOfTrack);
                final String _tmpArtist;
                if (__cursor.isNull(_cursorIndexOfArtist)) {
                    _tmpArtist = null;
                } else {
                    _tmpArtist = __cursor.getString(_cursorIndexOfArtist);
                }
                _item.artist = _tmpArtist;
                final String _tmpGenre;
                if (__cursor.isNull(_cursorIndexOfGenre)) {
                    _tmpGenre = null;
                } else {
                    _tmpGenre = __cursor.getString(_cursorIndexOfGenre);
                }
                _item.genre = _tmpGenre;
                _item.duration = __cursor.getLong(_cursorIndexOfDuration);
                _item.count = __cursor.getInt(_cursorIndexOfCount);
                final String _tmpRealPath;
                if (__cursor.isNull(_cursorIndexOfRealPath)) {
                    _tmpRealPath = null;
                } else {
                    _tmpRealPath = __cursor.getString(_cursorIndexOfRealPath);
                }
                _item.realPath = _tmpRealPath;
                final String _tmpLyric;
                if (__cursor.isNull(_cursorIndexOfLyric)) {
                    _tmpLyric = null;
                } else {
                    _tmpLyric = __cursor.getString(_cursorIndexOfLyric);
                }
                _item.lyric = _tmpLyric;
                final int _tmpYear;
                // year is the grouping key, so it is shared by all tracks in the group; it is read
                // with getInt and no null check, so a NULL-year group still yields a plain int.
                _tmpYear = __cursor.getInt(_cursorIndexOfYear);
                _item.year = _tmpYear;
                final String _tmpComposer;
                if (__cursor.isNull(_cursorIndexOfComposer)) {
                    _tmpComposer = null;
                } else {
                    _tmpComposer = __cursor.getString(_cursorIndexOfComposer);
                }
                _item.composer = _tmpComposer;
                final Map<String, String> _tmpTags;
                final String _tmp;
                if (__cursor.isNull(_cursorIndexOfTags)) {
                    _tmp = null;
                } else {
                    _tmp = __cursor.getString(_cursorIndexOfTags);
                }
                _tmpTags = JsonMaps.parseMap(_tmp);
                _item.tags = _tmpTags;
                final String _tmpAlbumIdList_1;
                if (__cursor.isNull(_cursorIndexOfAlbumIdList_1)) {
                    _tmpAlbumIdList_1 = null;
                } else {
                    _tmpAlbumIdList_1 = __cursor.getString(_cursorIndexOfAlbumIdList_1);
                }
                // Overwrites the first albumIdList value; count and duration below are overwritten
                // in the same way.
                _item.albumIdList = _tmpAlbumIdList_1;
                final int _tmpCount;
                _tmpCount = __cursor.getInt(_cursorIndexOfCount_1);
                // count holds count(mediaId) for the year group when the later read picks up the
                // alias.
                _item.count = _tmpCount;
                final long _tmpDuration;
                _tmpDuration = __cursor.getLong(_cursorIndexOfDuration_1);
                _item.duration = _tmpDuration;
                _result.add(_item);
            }
            // The list follows ascending year order from the query.
            return _result;
        } finally {
            // The cursor is closed and d() called before the method exits, whether by return or
            // exception.
            __cursor.close();
            __ra.d();
        }
    }

    /**
     * Returns the tracks whose composer equals the argument, sorted by title. A null argument
     * returns the tracks whose composer is NULL.
     */
    @Override
    public List<MediaInfo> findByComposer(String composer) {
        // composer=? is never true for a NULL argument, since NULL compared with anything is not
        // true, so the second clause (composer is null and ? is null) supplies the NULL case. For
        // a non-null argument that clause is false and only exact, case-sensitive matches remain.
        // The 2 equals the two ? marks.
        final  w_2 __ra = w_2.b("SELECT * from mediainfo where composer=? or (composer is null and ? is null) order by title ASC", 2);
        int _argIndex = 1;
        // Both placeholders carry the same composer; a null goes to G, otherwise the string goes
        // to x.
        if (composer == null) {
            __ra.G(_argIndex);
        } else {
            __ra.x(_argIndex, composer);
        }
        // Index 2 is the ? inside "? is null", so it must receive the same argument as index 1 for
        // the null case to work.
        _argIndex = 2;
        if (composer == null) {
            __ra.G(_argIndex);
        } else {
            __ra.x(_argIndex, composer);
        }
        // Both placeholders are filled before b() and j() run.
        this.database.b();
        final Cursor __cursor = this.database.j(__ra);
        try {
            // A plain SELECT *, so every column name here occurs once and one lookup per name is
            // enough.
            final int _cursorIndexOfMediaId = b_2.a(__cursor, "mediaId");
            final int _cursorIndexOfAlbumId = b_2.a(__cursor, "albumId");
            final int _cursorIndexOfAlbumIdList = b_2.a(__cursor, "albumIdList");
            final int _cursorIndexOfTitle = b_2.a(__cursor, "title");
            final int _cursorIndexOfAlbum = b_2.a(__cursor, "album");
            final int _cursorIndexOfAlbumArtist = b_2.a(__cursor, "album_artist");
            final int _cursorIndexOfDisc = b_2.a(__cursor, "disc");
            final int _cursorIndexOfTrack = b_2.a(__cursor, "track");
            final int _cursorIndexOfArtist = b_2.a(__cursor, "artist");
            final int _cursorIndexOfGenre = b_2.a(__cursor, "genre");
            final int _cursorIndexOfDuration = b_2.a(__cursor, "duration");
            final int _cursorIndexOfCount = b_2.a(__cursor, "count");
            final int _cursorIndexOfRealPath = b_2.a(__cursor, "realPath");
            final int _cursorIndexOfLyric = b_2.a(__cursor, "lyric");
            final int _cursorIndexOfYear = b_2.a(__cursor, "year");
            final int _cursorIndexOfComposer = b_2.a(__cursor, "composer");
            final int _cursorIndexOfTags = b_2.a(__cursor, "metadata");
            // Each result row is one track, so the list size equals the number of that composer's
            // tracks.
            final List<MediaInfo> _result = new ArrayList<MediaInfo>(__cursor.getCount());
            while (__cursor.moveToNext()) {
                final MediaInfo _item;
                _item = new MediaInfo();
                _item.id = __cursor.getLong(_cursorIndexOfMediaId);
                final int _tmpAlbumId;
                _tmpAlbumId = __cursor.getInt(_cursorIndexOfAlbumId);
                _item.albumId = _tmpAlbumId;
                final String _tmpAlbumIdList;
                if (__cursor.isNull(_cursorIndexOfAlbumIdList)) {
                    _tmpAlbumIdList = null;
                } else {
                    _tmpAlbumIdList = __cursor.getString(_cursorIndexOfAlbumIdList);
                }
                _item.albumIdList = _tmpAlbumIdList;
                final String _tmpTitle;
                if (__cursor.isNull(_cursorIndexOfTitle)) {
                    _tmpTitle = null;
                } else {
                    _tmpTitle = __cursor.getString(_cursorIndexOfTitle);
                }
                _item.title = _tmpTitle;
                final String _tmpAlbum;
                if (__cursor.isNull(_cursorIndexOfAlbum)) {
                    _tmpAlbum = null;
                } else {
                    _tmpAlbum = __cursor.getString(_cursorIndexOfAlbum);
                }
                _item.album = _tmpAlbum;
                final String _tmpAlbumArtist;
                if (__cursor.isNull(_cursorIndexOfAlbumArtist)) {
                    _tmpAlbumArtist = null;
                } else {
                    _tmpAlbumArtist = __cursor.getString(_cursorIndexOfAlbumArtist);
                }
                _item.albumArtist = _tmpAlbumArtist;
                _item.disc = __cursor.getInt(_cursorIndexOfDisc);
                _item.track = __cursor.getInt(_cursorIndexOfTrack);
                final String _tmpArtist;
                if (__cursor.isNull(_cursorIndexOfArtist)) {
                    _tmpArtist = null;
                } else {
                    _tmpArtist = __cursor.getString(_cursorIndexOfArtist);
                }
                _item.artist = _tmpArtist;
                final String _tmpGenre;
                if (__cursor.isNull(_cursorIndexOfGenre)) {
                    _tmpGenre = null;
                } else {
                    _tmpGenre = __cursor.getString(_cursorIndexOfGenre);
                }
                _item.genre = _tmpGenre;
                _item.duration = __cursor.getLong(_cursorIndexOfDuration);
                _item.count = __cursor.getInt(_cursorIndexOfCount);
                final String _tmpRealPath;
                if (__cursor.isNull(_cursorIndexOfRealPath)) {
                    _tmpRealPath = null;
                } else {
                    _tmpRealPath = __cursor.getString(_cursorIndexOfRealPath);
                }
                _item.realPath = _tmpRealPath;
                final String _tmpLyric;
                if (__cursor.isNull(_cursorIndexOfLyric)) {
                    _tmpLyric = null;
                } else {
                    _tmpLyric = __cursor.getString(_cursorIndexOfLyric);
                }
                _item.lyric = _tmpLyric;
                final int _tmpYear;
                _tmpYear = __cursor.getInt(_cursorIndexOfYear);
                _item.year = _tmpYear;
                // For a non-null argument every returned item has this composer; for a null
                // argument every item has a null composer.
                final String _tmpComposer;
                if (__cursor.isNull(_cursorIndexOfComposer)) {
                    _tmpComposer = null;
                } else {
                    _tmpComposer = __cursor.getString(_cursorIndexOfComposer);
                }
                _item.composer = _tmpComposer;
                final Map<String, String> _tmpTags;
                final String _tmp;
                if (__cursor.isNull(_cursorIndexOfTags)) {
                    _tmp = null;
                } else {
                    _tmp = __cursor.getString(_cursorIndexOfTags);
                }
                _tmpTags = JsonMaps.parseMap(_tmp);
                _item.tags = _tmpTags;
                _result.add(_item);
            }
            // Items are in ascending title order, NULL titles first.
            return _result;
        } finally {
            // Runs whether the mapping finished or threw.
            __cursor.close();
            __ra.d();
        }
    }

    /**
     * Returns the tracks whose artist equals the argument, sorted by title; a null argument
     * returns the tracks with a NULL artist.
     */
    @Override
    public List<MediaInfo> findByArtist(String artist) {
        // The second clause exists only for the null case: with a null argument artist=? matches
        // nothing and (artist is null and ? is null) selects NULL-artist rows. Example:
        // findByArtist("X") returns only rows whose artist is exactly "X"; findByArtist(null)
        // returns only rows with no artist.
        final  w_2 __ra = w_2.b("SELECT * from mediainfo where artist=? or (artist is null and ? is null) order by title ASC", 2);
        int _argIndex = 1;
        // Same argument for both placeholders: G for null, x for text.
        if (artist == null) {
            __ra.G(_argIndex);
        } else {
            __ra.x(_argIndex, artist);
        }
        // Index 2 must mirror index 1 so that "? is null" reflects whether the caller passed null.
        _argIndex = 2;
        if (artist == null) {
            __ra.G(_argIndex);
        } else {
            __ra.x(_argIndex, artist);
        }
        // The query runs only after both placeholders are filled.
        this.database.b();
        final Cursor __cursor = this.database.j(__ra);
        try {
            final int _cursorIndexOfMediaId = b_2.a(__cursor, "mediaId");
            final int _cursorIndexOfAlbumId = b_2.a(__cursor, "albumId");
            final int _cursorIndexOfAlbumIdList = b_2.a(__cursor, "albumIdList");
            final int _cursorIndexOfTitle = b_2.a(__cursor, "title");
            final int _cursorIndexOfAlbum = b_2.a(__cursor, "album");
            final int _cursorIndexOfAlbumArtist = b_2.a(__cursor, "album_artist");
            final int _cursorIndexOfDisc = b_2.a(__cursor, "disc");
            final int _cursorIndexOfTrack = b_2.a(__cursor, "track");
            final int _cursorIndexOfArtist = b_2.a(__cursor, "artist");
            final int _cursorIndexOfGenre = b_2.a(__cursor, "genre");
            final int _cursorIndexOfDuration = b_2.a(__cursor, "duration");
            final int _cursorIndexOfCount = b_2.a(__cursor, "count");
            final int _cursorIndexOfRealPath = b_2.a(__cursor, "realPath");
            final int _cursorIndexOfLyric = b_2.a(__cursor, "lyric");
            final int _cursorIndexOfYear = b_2.a(__cursor, "year");
            final int _cursorIndexOfComposer = b_2.a(__cursor, "composer");
            final int _cursorIndexOfTags = b_2.a(__cursor, "metadata");
            // One slot per matching track, possibly zero.
            final List<MediaInfo> _result = new ArrayList<MediaInfo>(__cursor.getCount());
            while (__cursor.moveToNext()) {
                final MediaInfo _item;
                _item = new MediaInfo();
                _item.id = __cursor.getLong(_cursorIndexOfMediaId);
                final int _tmpAlbumId;
                _tmpAlbumId = __cursor.getInt(_cursorIndexOfAlbumId);
                _item.albumId = _tmpAlbumId;
                final String _tmpAlbumIdList;
                if (__cursor.isNull(_cursorIndexOfAlbumIdList)) {
                    _tmpAlbumIdList = null;
                } else {
                    _tmpAlbumIdList = __cursor.getString(_cursorIndexOfAlbumIdList);
                }
                _item.albumIdList = _tmpAlbumIdList;
                final String _tmpTitle;
                if (__cursor.isNull(_cursorIndexOfTitle)) {
                    _tmpTitle = null;
                } else {
                    _tmpTitle = __cursor.getString(_cursorIndexOfTitle);
                }
                _item.title = _tmpTitle;
                final String _tmpAlbum;
                if (__cursor.isNull(_cursorIndexOfAlbum)) {
                    _tmpAlbum = null;
                } else {
                    _tmpAlbum = __cursor.getString(_cursorIndexOfAlbum);
                }
                _item.album = _tmpAlbum;
                final String _tmpAlbumArtist;
                if (__cursor.isNull(_cursorIndexOfAlbumArtist)) {
                    _tmpAlbumArtist = null;
                } else {
                    _tmpAlbumArtist = __cursor.getString(_cursorIndexOfAlbumArtist);
                }
                _item.albumArtist = _tmpAlbumArtist;
                _item.disc = __cursor.getInt(_cursorIndexOfDisc);
                _item.track = __cursor.getInt(_cursorIndexOfTrack);
                // For a non-null argument this equals the argument on every item, since the WHERE
                // clause required it.
                final String _tmpArtist;
                if (__cursor.isNull(_cursorIndexOfArtist)) {
                    _tmpArtist = null;
                } else {
                    _tmpArtist = __cursor.getString(_cursorIndexOfArtist);
                }
                _item.artist = _tmpArtist;
                final String _tmpGenre;
                if (__cursor.isNull(_cursorIndexOfGenre)) {
                    _tmpGenre = null;
                } else {
                    _tmpGenre = __cursor.getString(_cursorIndexOfGenre);
                }
                _item.genre = _tmpGenre;
                _item.duration = __cursor.getLong(_cursorIndexOfDuration);
                _item.count = __cursor.getInt(_cursorIndexOfCount);
                final String _tmpRealPath;
                if (__cursor.isNull(_cursorIndexOfRealPath)) {
                    _tmpRealPath = null;
                } else {
                    _tmpRealPath = __cursor.getString(_cursorIndexOfRealPath);
                }
                _item.realPath = _tmpRealPath;
                final String _tmpLyric;
                if (__cursor.isNull(_cursorIndexOfLyric)) {
                    _tmpLyric = null;
                } else {
                    _tmpLyric = __cursor.getString(_cursorIndexOfLyric);
                }
                _item.lyric = _tmpLyric;
                final int _tmpYear;
                _tmpYear = __cursor.getInt(_cursorIndexOfYear);
                _item.year = _tmpYear;
                final String _tmpComposer;
                if (__cursor.isNull(_cursorIndexOfComposer)) {
                    _tmpComposer = null;
                } else {
                    _tmpComposer = __cursor.getString(_cursorIndexOfComposer);
                }
                _item.composer = _tmpComposer;
                final Map<String, String> _tmpTags;
                final String _tmp;
                if (__cursor.isNull(_cursorIndexOfTags)) {
                    _tmp = null;
                } else {
                    _tmp = __cursor.getString(_cursorIndexOfTags);
                }
                _tmpTags = JsonMaps.parseMap(_tmp);
                _item.tags = _tmpTags;
                _result.add(_item);
            }
            // Sorted by title as the query orders it.
            return _result;
        } finally {
            // Cleanup runs in finally on both exit paths.
            __cursor.close();
            __ra.d();
        }
    }

    /**
     * Returns one MediaInfo per distinct albumId, sorted by album name, with count and total
     * duration for each albumId.
     */
    @Override
    public List<MediaInfo> findPlayable() {
        // Unlike the other grouped reads there is no group_concat, so albumIdList is the stored
        // column of whichever row SQLite picked for the group. Grouping is by albumId but sorting
        // is by album, so two albumIds with the same album name both appear and their relative
        // order is not fixed. The 0 matches the absence of ? marks.
        final  w_2 __ra = w_2.b("SELECT *, count(mediaId) as count, sum(duration) as duration from mediainfo group by albumId order by album ASC", 0);
        this.database.b();
        final Cursor __cursor = this.database.j(__ra);
        try {
            // Only count and duration are duplicated in this result set, so only those two names
            // get a second lookup.
            final int _cursorIndexOfMediaId = b_2.a(__cursor, "mediaId");
            final int _cursorIndexOfAlbumId = b_2.a(__cursor, "albumId");
            // albumIdList appears once here, as the table column, so the single value read for it
            // stays on the item.
            final int _cursorIndexOfAlbumIdList = b_2.a(__cursor, "albumIdList");
            final int _cursorIndexOfTitle = b_2.a(__cursor, "title");
            final int _cursorIndexOfAlbum = b_2.a(__cursor, "album");
            final int _cursorIndexOfAlbumArtist = b_2.a(__cursor, "album_artist");
            final int _cursorIndexOfDisc = b_2.a(__cursor, "disc");
            final int _cursorIndexOfTrack = b_2.a(__cursor, "track");
            final int _cursorIndexOfArtist = b_2.a(__cursor, "artist");
            final int _cursorIndexOfGenre = b_2.a(__cursor, "genre");
            final int _cursorIndexOfDuration = b_2.a(__cursor, "duration");
            final int _cursorIndexOfCount = b_2.a(__cursor, "count");
            final int _cursorIndexOfRealPath = b_2.a(__cursor, "realPath");
            final int _cursorIndexOfLyric = b_2.a(__cursor, "lyric");
            final int _cursorIndexOfYear = b_2.a(__cursor, "year");
            final int _cursorIndexOfComposer = b_2.a(__cursor, "composer");
            final int _cursorIndexOfTags = b_2.a(__cursor, "metadata");
            // Second lookups for count and duration; the values read through them at the end of
            // the loop replace the first reads.
            final int _cursorIndexOfCount_1 = b_2.a(__cursor, "count");
            final int _cursorIndexOfDuration_1 = b_2.a(__cursor, "duration");
            // One slot per distinct albumId, including one group for rows with a NULL albumId if
            // any exist.
            final List<MediaInfo> _result = new ArrayList<MediaInfo>(__cursor.getCount());
            while (__cursor.moveToNext()) {
                final MediaInfo _item;
                _item = new MediaInfo();
                _item.id = __cursor.getLong(_cursorIndexOfMediaId);
                final int _tmpAlbumId;
                _tmpAlbumId = __cursor.getInt(_cursorIndexOfAlbumId);
                _item.albumId = _tmpAlbumId;
                // This albumIdList is never overwritten later in this method, unlike in the reads
                // that use group_concat.
                final String _tmpAlbumIdList;
                if (__cursor.isNull(_cursorIndexOfAlbumIdList)) {
                    _tmpAlbumIdList = null;
                } else {
                    _tmpAlbumIdList = __cursor.getString(_cursorIndexOfAlbumIdList);
                }
                _item.albumIdList = _tmpAlbumIdList;
                final String _tmpTitle;
                if (__cursor.isNull(_cursorIndexOfTitle)) {
                    _tmpTitle = null;
                } else {
                    _tmpTitle = __cursor.getString(_cursorIndexOfTitle);
                }
                _item.title = _tmpTitle;
                final String _tmpAlbum;
                if (__cursor.isNull(_cursorIndexOfAlbum)) {
                    _tmpAlbum = null;
                } else {
                    _tmpAlbum = __cursor.getString(_cursorIndexOfAlbum);
                }
                _item.album = _tmpAlbum;
                final String _tmpAlbumArtist;
                if (__cursor.isNull(_cursorIndexOfAlbumArtist)) {
                    _tmpAlbumArtist = null;
                } else {
                    _tmpAlbumArtist = __cursor.getString(_cursorIndexOfAlbumArtist);
                }
                _item.albumArtist = _tmpAlbumArtist;
                _item.disc = __cursor.getInt(_cursorIndexOfDisc);
                _item.track = __cursor.getInt(_cursorIndexOfTrack);
                final String _tmpArtist;
                if (__cursor.isNull(_cursorIndexOfArtist)) {
                    _tmpArtist = null;
                } else {
                    _tmpArtist = __cursor.getString(_cursorIndexOfArtist);
                }
                _item.artist = _tmpArtist;
                final String _tmpGenre;
                if (__cursor.isNull(_cursorIndexOfGenre)) {
                    _tmpGenre = null;
                } else {
                    _tmpGenre = __cursor.getString(_cursorIndexOfGenre);
                }
                _item.genre = _tmpGenre;
                _item.duration = __cursor.getLong(_cursorIndexOfDuration);
                _item.count = __cursor.getInt(_cursorIndexOfCount);
                final String _tmpRealPath;
                if (__cursor.isNull(_cursorIndexOfRealPath)) {
                    _tmpRealPath = null;
                } else {
                    _tmpRealPath = __cursor.getString(_cursorIndexOfRealPath);
                }
                _item.realPath = _tmpRealPath;
                final String _tmpLyric;
                if (__cursor.isNull(_cursorIndexOfLyric)) {
                    _tmpLyric = null;
                } else {
                    _tmpLyric = __cursor.getString(_cursorIndexOfLyric);
                }
                _item.lyric = _tmpLyric;
                final int _tmpYear;
                _tmpYear = __cursor.getInt(_cursorIndexOfYear);
                _item.year = _tmpYear;
                final String _tmpComposer;
                if (__cursor.isNull(_cursorIndexOfComposer)) {
                    _tmpComposer = null;
                } else {
                    _tmpComposer = __cursor.getString(_cursorIndexOfComposer);
                }
                _item.composer = _tmpComposer;
                final Map<String, String> _tmpTags;
                final String _tmp;
                if (__cursor.isNull(_cursorIndexOfTags)) {
                    _tmp = null;
                } else {
                    _tmp = __cursor.getString(_cursorIndexOfTags);
                }
                _tmpTags = JsonMaps.parseMap(_tmp);
                _item.tags = _tmpTags;
                // Replaces the count read earlier with the one from the second lookup; for an
                // album of 12 tracks with non-null ids the count(mediaId) alias gives 12.
                final int _tmpCount;
                _tmpCount = __cursor.getInt(_cursorIndexOfCount_1);
                _item.count = _tmpCount;
                // Replaces duration the same way; example: tracks of 200 and 250 in one albumId
                // give a sum of 450.
                final long _tmpDuration;
                _tmpDuration = __cursor.getLong(_cursorIndexOfDuration_1);
                _item.duration = _tmpDuration;
                _result.add(_item);
            }
            // Ordered by album name, NULL album names first.
            return _result;
        } finally {
            // The cursor is closed and d() called on every exit path.
            __cursor.close();
            __ra.d();
        }
    }

    /**
     * Returns the tracks whose genre equals the argument, sorted by title; passing null returns
     * the tracks with no genre.
     */
    @Override
    public List<MediaInfo> findByGenre(String genre) {
        // The second clause covers the null argument, since genre=NULL is never true. Example:
        // findByGenre("Jazz") matches only "Jazz" exactly, not "jazz", under SQLite's default
        // case-sensitive comparison. The 2 equals the two ? marks.
        final  w_2 __ra = w_2.b("SELECT * from mediainfo where genre=? or (genre is null and ? is null) order by title ASC", 2);
        int _argIndex = 1;
        // Null goes to G and text to x, for both placeholders alike.
        if (genre == null) {
            __ra.G(_argIndex);
        } else {
            __ra.x(_argIndex, genre);
        }
        // Index 2 repeats the argument for the "? is null" test.
        _argIndex = 2;
        if (genre == null) {
            __ra.G(_argIndex);
        } else {
            __ra.x(_argIndex, genre);
        }
        this.database.b();
        final Cursor __cursor = this.database.j(__ra);
        try {
            final int _cursorIndexOfMediaId = b_2.a(__cursor, "mediaId");
            final int _cursorIndexOfAlbumId = b_2.a(__cursor, "albumId");
            final int _cursorIndexOfAlbumIdList = b_2.a(__cursor, "albumIdList");
            final int _cursorIndexOfTitle = b_2.a(__cursor, "title");
            final int _cursorIndexOfAlbum = b_2.a(__cursor, "album");
            final int _cursorIndexOfAlbumArtist = b_2.a(__cursor, "album_artist");
            final int _cursorIndexOfDisc = b_2.a(__cursor, "disc");
            final int _cursorIndexOfTrack = b_2.a(__cursor, "track");
            final int _cursorIndexOfArtist = b_2.a(__cursor, "artist");
            final int _cursorIndexOfGenre = b_2.a(__cursor, "genre");
            final int _cursorIndexOfDuration = b_2.a(__cursor, "duration");
            final int _cursorIndexOfCount = b_2.a(__cursor, "count");
            final int _cursorIndexOfRealPath = b_2.a(__cursor, "realPath");
            final int _cursorIndexOfLyric = b_2.a(__cursor, "lyric");
            final int _cursorIndexOfYear = b_2.a(__cursor, "year");
            final int _cursorIndexOfComposer = b_2.a(__cursor, "composer");
            final int _cursorIndexOfTags = b_2.a(__cursor, "metadata");
            // One slot per matching track.
            final List<MediaInfo> _result = new ArrayList<MediaInfo>(__cursor.getCount());
            while (__cursor.moveToNext()) {
                final MediaInfo _item;
                _item = new MediaInfo();
                _item.id = __cursor.getLong(_cursorIndexOfMediaId);
                final int _tmpAlbumId;
                _tmpAlbumId = __cursor.getInt(_cursorIndexOfAlbumId);
                _item.albumId = _tmpAlbumId;
                final String _tmpAlbumIdList;
                if (__cursor.isNull(_cursorIndexOfAlbumIdList)) {
                    _tmpAlbumIdList = null;
                } else {
                    _tmpAlbumIdList = __cursor.getString(_cursorIndexOfAlbumIdList);
                }
                _item.albumIdList = _tmpAlbumIdList;
                final String _tmpTitle;
                if (__cursor.isNull(_cursorIndexOfTitle)) {
                    _tmpTitle = null;
                } else {
                    _tmpTitle = __cursor.getString(_cursorIndexOfTitle);
                }
                _item.title = _tmpTitle;
                final String _tmpAlbum;
                if (__cursor.isNull(_cursorIndexOfAlbum)) {
                    _tmpAlbum = null;
                } else {
                    _tmpAlbum = __cursor.getString(_cursorIndexOfAlbum);
                }
                _item.album = _tmpAlbum;
                final String _tmpAlbumArtist;
                if (__cursor.isNull(_cursorIndexOfAlbumArtist)) {
                    _tmpAlbumArtist = null;
                } else {
                    _tmpAlbumArtist = __cursor.getString(_cursorIndexOfAlbumArtist);
                }
                _item.albumArtist = _tmpAlbumArtist;
                _item.disc = __cursor.getInt(_cursorIndexOfDisc);
                _item.track = __cursor.getInt(_cursorIndexOfTrack);
                final String _tmpArtist;
                if (__cursor.isNull(_cursorIndexOfArtist)) {
                    _tmpArtist = null;
                } else {
                    _tmpArtist = __cursor.getString(_cursorIndexOfArtist);
                }
                _item.artist = _tmpArtist;
                // For a non-null argument each item's genre equals it; for a null argument each is
                // null.
                final String _tmpGenre;
                if (__cursor.isNull(_cursorIndexOfGenre)) {
                    _tmpGenre = null;
                } else {
                    _tmpGenre = __cursor.getString(_cursorIndexOfGenre);
                }
                _item.genre = _tmpGenre;
                _item.duration = __cursor.getLong(_cursorIndexOfDuration);
                _item.count = __cursor.getInt(_cursorIndexOfCount);
                final String _tmpRealPath;
                if (__cursor.isNull(_cursorIndexOfRealPath)) {
                    _tmpRealPath = null;
                } else {
                    _tmpRealPath = __cursor.getString(_cursorIndexOfRealPath);
                }
                _item.realPath = _tmpRealPath;
                final String _tmpLyric;
                if (__cursor.isNull(_cursorIndexOfLyric)) {
                    _tmpLyric = null;
                } else {
                    _tmpLyric = __cursor.getString(_cursorIndexOfLyric);
                }
                _item.lyric = _tmpLyric;
                final int _tmpYear;
                _tmpYear = __cursor.getInt(_cursorIndexOfYear);
                _item.year = _tmpYear;
                final String _tmpComposer;
                if (__cursor.isNull(_cursorIndexOfComposer)) {
                    _tmpComposer = null;
                } else {
                    _tmpComposer = __cursor.getString(_cursorIndexOfComposer);
                }
                _item.composer = _tmpComposer;
                final Map<String, String> _tmpTags;
                final String _tmp;
                if (__cursor.isNull(_cursorIndexOfTags)) {
                    _tmp = null;
                } else {
                    _tmp = __cursor.getString(_cursorIndexOfTags);
                }
                _tmpTags = JsonMaps.parseMap(_tmp);
                _item.tags = _tmpTags;
                _result.add(_item);
            }
            // Items come back in title order.
            return _result;
        } finally {
            // Cleanup in finally, as in every read here.
            __cursor.close();
            __ra.d();
        }
    }

    /**
     * Returns the tracks whose year equals the int argument, sorted by title.
     */
    @Override
    public List<MediaInfo> findByTrack(int year) {
        // The null branch of the condition cannot fire: the argument is a primitive int and is
        // passed to j0 as a number, so "? is null" is false and rows with a NULL year are never
        // returned. The 2 equals the two ? marks.
        final  w_2 __ra = w_2.b("SELECT * from mediainfo where year=? or (year is null and ? is null) order by title ASC", 2);
        int _argIndex = 1;
        // The same year goes to both placeholders, at index 1 here and index 2 just below.
        __ra.j0(_argIndex, year);
        _argIndex = 2;
        __ra.j0(_argIndex, year);
        // The query runs after both placeholders are filled.
        this.database.b();
        final Cursor __cursor = this.database.j(__ra);
        try {
            final int _cursorIndexOfMediaId = b_2.a(__cursor, "mediaId");
            final int _cursorIndexOfAlbumId = b_2.a(__cursor, "albumId");
            final int _cursorIndexOfAlbumIdList = b_2.a(__cursor, "albumIdList");
            final int _cursorIndexOfTitle = b_2.a(__cursor, "title");
            final int _cursorIndexOfAlbum = b_2.a(__cursor, "album");
            final int _cursorIndexOfAlbumArtist = b_2.a(__cursor, "album_artist");
            final int _cursorIndexOfDisc = b_2.a(__cursor, "disc");
            final int _cursorIndexOfTrack = b_2.a(__cursor, "track");
            final int _cursorIndexOfArtist = b_2.a(__cursor, "artist");
            final int _cursorIndexOfGenre = b_2.a(__cursor, "genre");
            final int _cursorIndexOfDuration = b_2.a(__cursor, "duration");
            final int _cursorIndexOfCount = b_2.a(__cursor, "count");
            final int _cursorIndexOfRealPath = b_2.a(__cursor, "realPath");
            final int _cursorIndexOfLyric = b_2.a(__cursor, "lyric");
            final int _cursorIndexOfYear = b_2.a(__cursor, "year");
            final int _cursorIndexOfComposer = b_2.a(__cursor, "composer");
            final int _cursorIndexOfTags = b_2.a(__cursor, "metadata");
            // An unmatched year gives an empty list, never null.
            final List<MediaInfo> _result = new ArrayList<MediaInfo>(__cursor.getCount());
            while (__cursor.moveToNext()) {
                final MediaInfo _item;
                _item = new MediaInfo();
                _item.id = __cursor.getLong(_cursorIndexOfMediaId);
                final int _tmpAlbumId;
                _tmpAlbumId = __cursor.getInt(_cursorIndexOfAlbumId);
                _item.albumId = _tmpAlbumId;
                final String _tmpAlbumIdList;
                if (__cursor.isNull(_cursorIndexOfAlbumIdList)) {
                    _tmpAlbumIdList = null;
                } else {
                    _tmpAlbumIdList = __cursor.getString(_cursorIndexOfAlbumIdList);
                }
                _item.albumIdList = _tmpAlbumIdList;
                final String _tmpTitle;
                if (__cursor.isNull(_cursorIndexOfTitle)) {
                    _tmpTitle = null;
                } else {
                    _tmpTitle = __cursor.getString(_cursorIndexOfTitle);
                }
                _item.title = _tmpTitle;
                final String _tmpAlbum;
                if (__cursor.isNull(_cursorIndexOfAlbum)) {
                    _tmpAlbum = null;
                } else {
                    _tmpAlbum = __cursor.getString(_cursorIndexOfAlbum);
                }
                _item.album = _tmpAlbum;
                final String _tmpAlbumArtist;
                if (__cursor.isNull(_cursorIndexOfAlbumArtist)) {
                    _tmpAlbumArtist = null;
                } else {
                    _tmpAlbumArtist = __cursor.getString(_cursorIndexOfAlbumArtist);
                }
                _item.albumArtist = _tmpAlbumArtist;
                _item.disc = __cursor.getInt(_cursorIndexOfDisc);
                _item.track = __cursor.getInt(_cursorIndexOfTrack);
                final String _tmpArtist;
                if (__cursor.isNull(_cursorIndexOfArtist)) {
                    _tmpArtist = null;
                } else {
                    _tmpArtist = __cursor.getString(_cursorIndexOfArtist);
                }
                _item.artist = _tmpArtist;
                final String _tmpGenre;
                if (__cursor.isNull(_cursorIndexOfGenre)) {
                    _tmpGenre = null;
                } else {
                    _tmpGenre = __cursor.getString(_cursorIndexOfGenre);
                }
                _item.genre = _tmpGenre;
                _item.duration = __cursor.getLong(_cursorIndexOfDuration);
                _item.count = __cursor.getInt(_cursorIndexOfCount);
                final String _tmpRealPath;
                if (__cursor.isNull(_cursorIndexOfRealPath)) {
                    _tmpRealPath = null;
                } else {
                    _tmpRealPath = __cursor.getString(_cursorIndexOfRealPath);
                }
                _item.realPath = _tmpRealPath;
                final String _tmpLyric;
                if (__cursor.isNull(_cursorIndexOfLyric)) {
                    _tmpLyric = null;
                } else {
                    _tmpLyric = __cursor.getString(_cursorIndexOfLyric);
                }
                _item.lyric = _tmpLyric;
                // Every returned item has this year, because the WHERE clause required equality.
                final int _tmpYear;
                _tmpYear = __cursor.getInt(_cursorIndexOfYear);
                _item.year = _tmpYear;
                final String _tmpComposer;
                if (__cursor.isNull(_cursorIndexOfComposer)) {
                    _tmpComposer = null;
                } else {
                    _tmpComposer = __cursor.getString(_cursorIndexOfComposer);
                }
                _item.composer = _tmpComposer;
                final Map<String, String> _tmpTags;
                final String _tmp;
                if (__cursor.isNull(_cursorIndexOfTags)) {
                    _tmp = null;
                } else {
                    _tmp = __cursor.getString(_cursorIndexOfTags);
                }
                _tmpTags = JsonMaps.parseMap(_tmp);
                _item.tags = _tmpTags;
                _result.add(_item);
            }
            // Title order, as the query sorts it.
            return _result;
        } finally {
            // Cursor closed and d() called on both exit paths.
            __cursor.close();
            __ra.d();
        }
    }

    /**
     * Returns one MediaInfo per distinct genre value, sorted by genre, with the same aggregated
     * albumIdList, count and duration as the other group_concat reads.
     */
    @Override
    public List<MediaInfo> findRecent() {
        // Rows with a NULL genre form one group that sorts first. Example: a genre with tracks of
        // albumIds 7 and 8 and durations 90 and 110 yields albumIdList "7,8" or "8,7", count 2 and
        // duration 200. Other plain columns come from one track of the group chosen by SQLite. The
        // 0 matches the absence of ? marks.
        final  w_2 __ra = w_2.b("SELECT * , group_concat(albumId,',') as albumIdList, count(mediaId) as count, sum(duration) as duration from mediainfo group by genre order by genre ASC", 0);
        this.database.b();
        final Cursor __cursor = this.database.j(__ra);
        try {
            // First lookups by name; three of these names occur twice in the result set.
            final int _cursorIndexOfMediaId = b_2.a(__cursor, "mediaId");
            final int _cursorIndexOfAlbumId = b_2.a(__cursor, "albumId");
            final int _cursorIndexOfAlbumIdList = b_2.a(__cursor, "albumIdList");
            final int _cursorIndexOfTitle = b_2.a(__cursor, "title");
            final int _cursorIndexOfAlbum = b_2.a(__cursor, "album");
            final int _cursorIndexOfAlbumArtist = b_2.a(__cursor, "album_artist");
            final int _cursorIndexOfDisc = b_2.a(__cursor, "disc");
            final int _cursorIndexOfTrack = b_2.a(__cursor, "track");
            final int _cursorIndexOfArtist = b_2.a(__cursor, "artist");
            final int _cursorIndexOfGenre = b_2.a(__cursor, "genre");
            final int _cursorIndexOfDuration = b_2.a(__cursor, "duration");
            final int _cursorIndexOfCount = b_2.a(__cursor, "count");
            final int _cursorIndexOfRealPath = b_2.a(__cursor, "realPath");
            final int _cursorIndexOfLyric = b_2.a(__cursor, "lyric");
            final int _cursorIndexOfYear = b_2.a(__cursor, "year");
            final int _cursorIndexOfComposer = b_2.a(__cursor, "composer");
            final int _cursorIndexOfTags = b_2.a(__cursor, "metadata");
            // Second lookups for the duplicated names; the values read through them at the end of
            // the loop body are the ones the item keeps.
            final int _cursorIndexOfAlbumIdList_1 = b_2.a(__cursor, "albumIdList");
            final int _cursorIndexOfCount_1 = b_2.a(__cursor, "count");
            final int _cursorIndexOfDuration_1 = b_2.a(__cursor, "duration");
            // One slot per distinct genre.
            final List<MediaInfo> _result = new ArrayList<MediaInfo>(__cursor.getCount());
            while (__cursor.moveToNext()) {
                final MediaInfo _item;
                _item = new MediaInfo();
                _item.id = __cursor.getLong(_cursorIndexOfMediaId);
                final int _tmpAlbumId;
                _tmpAlbumId = __cursor.getInt(_cursorIndexOfAlbumId);
                _item.albumId = _tmpAlbumId;
                final String _tmpAlbumIdList;
                if (__cursor.isNull(_cursorIndexOfAlbumIdList)) {
                    _tmpAlbumIdList = null;
                } else {
                    _tmpAlbumIdList = __cursor.getString(_cursorIndexOfAlbumIdList);
                }
                _item.albumIdList = _tmpAlbumIdList;
                final String _tmpTitle;
                if (__cursor.isNull(_cursorIndexOfTitle)) {
                    _tmpTitle = null;
                } else {
                    _tmpTitle = __cursor.getString(_cursorIndexOfTitle);
                }
                _item.title = _tmpTitle;
                final String _tmpAlbum;
                if (__cursor.isNull(_cursorIndexOfAlbum)) {
                    _tmpAlbum = null;
                } else {
                    _tmpAlbum = __cursor.getString(_cursorIndexOfAlbum);
                }
                _item.album = _tmpAlbum;
                final String _tmpAlbumArtist;
                if (__cursor.isNull(_cursorIndexOfAlbumArtist)) {
                    _tmpAlbumArtist = null;
                } else {
                    _tmpAlbumArtist = __cursor.getString(_cursorIndexOfAlbumArtist);
                }
                _item.albumArtist = _tmpAlbumArtist;
                _item.disc = __cursor.getInt(_cursorIndexOfDisc);
                _item.track = __cursor.getInt(_cursorIndexOfTrack);
                final String _tmpArtist;
                if (__cursor.isNull(_cursorIndexOfArtist)) {
                    _tmpArtist = null;
                } else {
                    _tmpArtist = __cursor.getString(_cursorIndexOfArtist);
                }
                _item.artist = _tmpArtist;
                // genre is the grouping key, so unlike title or artist it is the same for every
                // track folded into the group.
                final String _tmpGenre;
                if (__cursor.isNull(_cursorIndexOfGenre)) {
                    _tmpGenre = null;
                } else {
                    _tmpGenre = __cursor.getString(_cursorIndexOfGenre);
                }
                _item.genre = _tmpGenre;
                _item.duration = __cursor.getLong(_cursorIndexOfDuration);
                _item.count = __cursor.getInt(_cursorIndexOfCount);
                final String _tmpRealPath;
                if (__cursor.isNull(_cursorIndexOfRealPath)) {
                    _tmpRealPath = null;
                } else {
                    _tmpRealPath = __cursor.getString(_cursorIndexOfRealPath);
                }
                _item.realPath = _tmpRealPath;
                final String _tmpLyric;
                if (__cursor.isNull(_cursorIndexOfLyric)) {
                    _tmpLyric = null;
                } else {
                    _tmpLyric = __cursor.getString(_cursorIndexOfLyric);
                }
                _item.lyric = _tmpLyric;
                final int _tmpYear;
                _tmpYear = __cursor.getInt(_cursorIndexOfYear);
                _item.year = _tmpYear;
                final String _tmpComposer;
                if (__cursor.isNull(_cursorIndexOfComposer)) {
                    _tmpComposer = null;
                } else {
                    _tmpComposer = __cursor.getString(_cursorIndexOfComposer);
                }
                _item.composer = _tmpComposer;
                final Map<String, String> _tmpTags;
                final String _tmp;
                if (__cursor.isNull(_cursorIndexOfTags)) {
                    _tmp = null;
                } else {
                    _tmp = __cursor.getString(_cursorIndexOfTags);
                }
                _tmpTags = JsonMaps.parseMap(_tmp);
                _item.tags = _tmpTags;
                // Overwrites the albumIdList assigned earlier in this iteration.
                final String _tmpAlbumIdList_1;
                if (__cursor.isNull(_cursorIndexOfAlbumIdList_1)) {
                    _tmpAlbumIdList_1 = null;
                } else {
                    _tmpAlbumIdList_1 = __cursor.getString(_cursorIndexOfAlbumIdList_1);
                }
                _item.albumIdList = _tmpAlbumIdList_1;
                // count and duration are overwritten last, so they hold whatever the second
                // lookups resolve to.
                final int _tmpCount;
                _tmpCount = __cursor.getInt(_cursorIndexOfCount_1);
                _item.count = _tmpCount;
                final long _tmpDuration;
                _tmpDuration = __cursor.getLong(_cursorIndexOfDuration_1);
                _item.duration = _tmpDuration;
                _result.add(_item);
            }
            // Groups come back in ascending genre order.
            return _result;
        } finally {
            // The cursor is closed and d() called whether the method returns or throws.
            __cursor.close();
            __ra.d();
        }
    }
}

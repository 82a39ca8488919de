/*
 * Supplies the INSERT OR REPLACE statement for the MediaInfo table and fills its seventeen
 * placeholders from a MediaInfo. MediaInfoDao2.insert reaches it through c. The tags map is
 * written to the metadata column, which the DAO's reads parse back with JsonMaps.parseMap.
 */
package app.media;

import json.j_2;

import app.task.k_2;
import app.task.u_2;

import w4.e_2;

public final class MediaInfoInserter  extends
        k_2 {
    public MediaInfoInserter(u_2 db) {
        super(db);
    }

    @Override
    public final String createQuery() {
        // Placeholder order follows this column list, so the indices in a must match it.
        return "INSERT OR REPLACE INTO `MediaInfo` (`mediaId`,`albumId`,`albumIdList`,`title`,`album`,`album_artist`,`disc`,`track`,`artist`,`genre`,`duration`,`count`,`realPath`,`lyric`,`year`,`composer`,`metadata`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void a(e_2 stmt, Object o) {
        // Any object that is not a MediaInfo fails this cast with ClassCastException.
        MediaInfo value = (MediaInfo) o;
        stmt.j0(1, value.id);
        stmt.j0(2, value.albumId);
        if (value.albumIdList == null) {
            stmt.G(3);
        } else {
            stmt.x(3, value.albumIdList);
        }
        if (value.title == null) {
            stmt.G(4);
        } else {
            stmt.x(4, value.title);
        }
        if (value.album == null) {
            stmt.G(5);
        } else {
            stmt.x(5, value.album);
        }
        if (value.albumArtist == null) {
            stmt.G(6);
        } else {
            stmt.x(6, value.albumArtist);
        }
        stmt.j0(7, value.disc);
        stmt.j0(8, value.track);
        if (value.artist == null) {
            stmt.G(9);
        } else {
            stmt.x(9, value.artist);
        }
        if (value.genre == null) {
            stmt.G(10);
        } else {
            stmt.x(10, value.genre);
        }
        stmt.j0(11, value.duration);
        stmt.j0(12, value.count);
        if (value.realPath == null) {
            stmt.G(13);
        } else {
            stmt.x(13, value.realPath);
        }
        if (value.lyric == null) {
            stmt.G(14);
        } else {
            stmt.x(14, value.lyric);
        }
        stmt.j0(15, value.year);
        if (value.composer == null) {
            stmt.G(16);
        } else {
            stmt.x(16, value.composer);
        }
        // tags is turned into text by g on a new j_2 and stored in metadata; a null result stores
        // NULL.
        final j_2 _gson = new j_2();
        final String _tmp = _gson.g(value.tags);
        if (_tmp == null) {
            stmt.G(17);
        } else {
            stmt.x(17, _tmp);
        }
    }
}

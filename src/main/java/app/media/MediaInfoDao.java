/*
 * Declares the track queries and the insert that a MediaInfo store must provide, plus default
 * methods that give callers lookup names and forward each one to a single query without reordering
 * the arguments.
 */
package app.media;

import java.util.List;

public interface MediaInfoDao {
    List<MediaInfo> getAll();

    List<MediaInfo> findByComposer(String composer);

    List<MediaInfo> findByArtist(String artist);

    List<MediaInfo> findPlayable();

    List<MediaInfo> findFavorites();

    List<MediaInfo> findRecent();

    List<MediaInfo> findByGenre(String genre);

    List<MediaInfo> findByYear(int year);

    List<MediaInfo> findDuplicates();

    List<MediaInfo> findUnplayed();

    List<MediaInfo> findByTrack(int track);

    List<MediaInfo> findByFilter(Integer year, String album, Integer track, String artist, String genre);

    void insert(MediaInfo mediaInfo);

    // The names MyMediaDatabase and DataViewModel call, over the queries MediaInfoDao2 runs:
    // findByFilter filters by (albumId, artist, year, composer, realPath), findByYear selects by
    // albumId and findByTrack by year.
    default List<MediaInfo> getAllWithFilter(Integer albumId, String artist, Integer year, String composer, String realPath) {
        // Arguments are passed by position, so each value lands in the findByFilter parameter at
        // the same index, whatever that parameter is named.
        return findByFilter(albumId, artist, year, composer, realPath);
    }

    default List<MediaInfo> getAlbum(int albumId) {
        return findByYear(albumId);
    }

    default List<MediaInfo> getYear(int year) {
        return findByTrack(year);
    }

    /**
     * The artist, genre and composer lookups forward to the query of the same kind with the
     * argument unchanged.
     */
    default List<MediaInfo> getArtist(String artist) {
        return findByArtist(artist);
    }

    default List<MediaInfo> getGenre(String genre) {
        return findByGenre(genre);
    }

    default List<MediaInfo> getComposer(String composer) {
        return findByComposer(composer);
    }
}

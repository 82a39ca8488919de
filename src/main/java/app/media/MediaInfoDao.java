package app.media;

import java.util.List;

/**
 * Queries over stored media entries.
 */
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

    /**
     * The boxed year and track let callers pass null.
     */
    List<MediaInfo> findByFilter(Integer year, String album, Integer track, String artist, String genre);

    void insert(MediaInfo mediaInfo);
}

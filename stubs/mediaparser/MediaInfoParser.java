// Stands in for the media probe (mobile-ffmpeg's FFprobe, un-obfuscated names): parse reads a file's tags with MediaMetadataRetriever and its streams with MediaExtractor.
package mediaparser;

import android.media.AudioFormat;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaMetadataRetriever;

import java.io.File;

import mediainfo.MediaInfo;
import mediainfo.StreamInfo;

public final class MediaInfoParser {
    /**
     * Only these nine tags are read, where ffprobe reports every tag the container holds; each
     * key's name is the entry at the same index in TAG_NAMES.
     */
    private static final int[] TAG_KEYS = {
            MediaMetadataRetriever.METADATA_KEY_TITLE, MediaMetadataRetriever.METADATA_KEY_ALBUM,
            MediaMetadataRetriever.METADATA_KEY_ARTIST, MediaMetadataRetriever.METADATA_KEY_ALBUMARTIST,
            MediaMetadataRetriever.METADATA_KEY_GENRE, MediaMetadataRetriever.METADATA_KEY_DISC_NUMBER,
            MediaMetadataRetriever.METADATA_KEY_CD_TRACK_NUMBER, MediaMetadataRetriever.METADATA_KEY_DATE,
            MediaMetadataRetriever.METADATA_KEY_COMPOSER};
    private static final String[] TAG_NAMES = {
            "title", "album", "artist", "album_artist", "genre", "disc", "track", "date", "composer"};

    /** Null when the path names no file; a file that can't be read gives a result with error set. */
    public static MediaInfo parse(String path) {
        if (path == null || !new File(path).isFile()) return null;
        MediaInfo info = new MediaInfo();
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            for (int i = 0; i < TAG_KEYS.length; i++) {
                String value = retriever.extractMetadata(TAG_KEYS[i]);
                if (value != null) info.metadata.put(TAG_NAMES[i], value);
            }
            String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            if (duration != null) info.duration = Long.parseLong(duration);
            String bitRate = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_BITRATE);
            if (bitRate != null) info.bitRate = Long.parseLong(bitRate) / 1000;
        } catch (RuntimeException e) {
            info.error = String.valueOf(e.getMessage());
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
        MediaExtractor extractor = new MediaExtractor();
        try {
            extractor.setDataSource(path);
            for (int i = 0; i < extractor.getTrackCount(); i++) {
                MediaFormat format = extractor.getTrackFormat(i);
                String mime = format.getString(MediaFormat.KEY_MIME);
                if (mime == null) continue;
                StreamInfo stream = new StreamInfo();
                int slash = mime.indexOf('/');
                // Type and name come from the MIME string, so audio/mpeg gives type audio and name
                // mpeg, not an FFmpeg codec name such as mp3.
                stream.codecType = slash < 0 ? mime : mime.substring(0, slash);
                stream.codecName = mime.substring(slash + 1);
                if (format.containsKey(MediaFormat.KEY_SAMPLE_RATE)) {
                    stream.sampleRate = (long) format.getInteger(MediaFormat.KEY_SAMPLE_RATE);
                }
                if (format.containsKey(MediaFormat.KEY_PCM_ENCODING)) {
                    stream.bitDepth = bitDepth(format.getInteger(MediaFormat.KEY_PCM_ENCODING));
                }
                if (format.containsKey(MediaFormat.KEY_CHANNEL_COUNT)) {
                    int channels = format.getInteger(MediaFormat.KEY_CHANNEL_COUNT);
                    // Layouts beyond two channels come out as a count, such as "6 channels", not
                    // an FFmpeg layout name.
                    stream.channelLayout = channels == 1 ? "mono" : channels == 2 ? "stereo" : channels + " channels";
                }
                if (info.duration == null && format.containsKey(MediaFormat.KEY_DURATION)) {
                    info.duration = format.getLong(MediaFormat.KEY_DURATION) / 1000;
                }
                info.streams.add(stream);
            }
        } catch (Exception e) {
            if (info.error == null) info.error = String.valueOf(e.getMessage());
        } finally {
            extractor.release();
        }
        return info;
    }

    private static String bitDepth(int encoding) {
        switch (encoding) {
            case AudioFormat.ENCODING_PCM_8BIT:
                return "8";
            case AudioFormat.ENCODING_PCM_16BIT:
                return "16";
            case AudioFormat.ENCODING_PCM_24BIT_PACKED:
                return "24";
            case AudioFormat.ENCODING_PCM_32BIT:
            case AudioFormat.ENCODING_PCM_FLOAT:
                return "32";
            default:
                return null;
        }
    }
}

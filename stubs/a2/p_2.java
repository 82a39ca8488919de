// Stands in for mobile-ffmpeg's FFprobe (R8 a2.p_2): d = the media information of a file, read with Android's MediaExtractor; null when it can't be read.
package a2;

import android.media.MediaExtractor;
import android.media.MediaFormat;

import java.io.File;

public final class p_2 {
    public static v6.a_2 d(String path) {
        if (path == null || !new File(path).isFile()) return null;
        MediaExtractor extractor = new MediaExtractor();
        try {
            extractor.setDataSource(path);
            v6.a_2 info = new v6.a_2();
            info.e = path;
            for (int i = 0; i < extractor.getTrackCount(); i++) {
                MediaFormat format = extractor.getTrackFormat(i);
                String mime = format.getString(MediaFormat.KEY_MIME);
                if (mime == null) continue;
                v6.e_2 stream = new v6.e_2();
                int slash = mime.indexOf('/');
                stream.a = slash < 0 ? mime : mime.substring(0, slash);
                String codec = mime.substring(slash + 1);
                // Only these three MIME subtypes are renamed, and any other passes through
                // unchanged, which can differ from the codec names ffprobe itself reports.
                stream.b = codec.equals("mpeg") ? "mp3" : codec.equals("raw") ? "pcm" : codec.equals("mp4a-latm") ? "aac" : codec;
                if (format.containsKey(MediaFormat.KEY_SAMPLE_RATE)) stream.e = (long) format.getInteger(MediaFormat.KEY_SAMPLE_RATE);
                if (format.containsKey(MediaFormat.KEY_BIT_RATE)) stream.d = format.getInteger(MediaFormat.KEY_BIT_RATE) / 1000L; // kb/s, as ffprobe prints it
                if (format.containsKey(MediaFormat.KEY_PCM_ENCODING)) stream.f = sampleFormat(format.getInteger(MediaFormat.KEY_PCM_ENCODING));
                if (format.containsKey(MediaFormat.KEY_DURATION)) {
                    long millis = format.getLong(MediaFormat.KEY_DURATION) / 1000;
                    if (info.a == null || millis > info.a) info.a = millis;
                }
                info.d.add(stream);
            }
            return info;
        } catch (Exception e) {
            return null;
        } finally {
            extractor.release();
        }
    }

    /** ffprobe's name of an Android PCM encoding. */
    private static String sampleFormat(int encoding) {
        switch (encoding) {
            case 3: return "u8";
            case 4: return "flt";
            case 21: return "s24";
            case 22: return "s32";
            default: return "s16";
        }
    }
}

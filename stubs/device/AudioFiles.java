// Stands in for the device's media framework reading an audio file: the tag reader (MediaMetadataRetriever) and
// MediaExtractor read a PCM WAV file they are pointed at (a path, or a uri the content resolver opens) as a device's
// would: its length, sample rate, channels, bit rate, LIST/INFO tags and its samples (the raw PCM track a decoder
// passes on). Other files stay unknown, as Robolectric leaves them. The shadows are named in robolectric.properties.
package device;

import android.content.Context;
import android.media.AudioFormat;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaMetadataRetriever;
import android.net.Uri;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Map;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaExtractor;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

public final class AudioFiles {
    /** LIST/INFO chunk ids and the tag reader's keys they fill. */
    private static final String[] INFO = {"INAM", "IART", "IPRD", "IGNR", "ICRD", "ICRD", "ITRK"};
    private static final int[] KEYS = {MediaMetadataRetriever.METADATA_KEY_TITLE, MediaMetadataRetriever.METADATA_KEY_ARTIST,
            MediaMetadataRetriever.METADATA_KEY_ALBUM, MediaMetadataRetriever.METADATA_KEY_GENRE,
            MediaMetadataRetriever.METADATA_KEY_DATE, MediaMetadataRetriever.METADATA_KEY_YEAR,
            MediaMetadataRetriever.METADATA_KEY_CD_TRACK_NUMBER};

    private AudioFiles() {
    }

    interface Source {
        InputStream open() throws IOException;
    }

    /** What a WAV file holds. */
    static final class Wav {
        int format, channels, rate, bits;
        byte[] data = new byte[0];
        final Map<String, String> info = new java.util.HashMap<>();

        long durationUs() {
            return channels * bits == 0 || rate == 0 ? 0 : data.length / (channels * bits / 8) * 1_000_000L / rate;
        }

        int bitRate() {
            return rate * channels * bits;
        }

        int encoding() {
            if (format == 3) return AudioFormat.ENCODING_PCM_FLOAT;
            return bits == 8 ? AudioFormat.ENCODING_PCM_8BIT : bits == 24 ? AudioFormat.ENCODING_PCM_24BIT_PACKED
                    : bits == 32 ? AudioFormat.ENCODING_PCM_32BIT : AudioFormat.ENCODING_PCM_16BIT;
        }
    }

    /** The file's WAV content, or null when it is no PCM WAV (or can't be read). */
    static Wav read(Source source) {
        byte[] bytes;
        try (InputStream in = source.open()) {
            byte[] head = in.readNBytes(12);
            if (head.length < 12 || !ascii(head, 0).equals("RIFF") || !ascii(head, 8).equals("WAVE")) return null;
            byte[] rest = in.readAllBytes();
            bytes = Arrays.copyOf(head, 12 + rest.length);
            System.arraycopy(rest, 0, bytes, 12, rest.length);
        } catch (IOException | RuntimeException e) {
            return null;
        }
        ByteBuffer b = ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN);
        Wav wav = new Wav();
        for (int pos = 12; pos + 8 <= bytes.length; ) {
            String id = ascii(bytes, pos);
            long size = b.getInt(pos + 4) & 0xffffffffL;
            int body = pos + 8, end = (int) Math.min(bytes.length, body + size);
            if (id.equals("fmt ") && end - body >= 16) {
                wav.format = b.getShort(body) & 0xffff;
                if (wav.format == 0xfffe && end - body >= 26) wav.format = b.getShort(body + 24) & 0xffff; // extensible
                wav.channels = b.getShort(body + 2);
                wav.rate = b.getInt(body + 4);
                wav.bits = b.getShort(body + 14);
            } else if (id.equals("data")) {
                wav.data = Arrays.copyOfRange(bytes, body, end);
            } else if (id.equals("LIST") && end - body >= 4 && ascii(bytes, body).equals("INFO")) {
                for (int p = body + 4; p + 8 <= end; ) {
                    int n = (int) Math.min(b.getInt(p + 4) & 0xffffffffL, end - p - 8);
                    wav.info.put(ascii(bytes, p), new String(bytes, p + 8, n, StandardCharsets.UTF_8).replaceAll("\0+$", "").trim());
                    p += 8 + n + (n & 1);
                }
            }
            pos = (int) Math.min(Integer.MAX_VALUE, body + size + (size & 1));
        }
        // Only PCM and IEEE float WAV files are read; others, such as an MP3, stay unknown here,
        // though a device decodes them.
        return wav.format == 1 || wav.format == 3 ? wav : null;
    }

    private static String ascii(byte[] bytes, int at) {
        return new String(bytes, at, 4, StandardCharsets.US_ASCII);
    }

    private static Source open(Context context, Uri uri) {
        return () -> context.getContentResolver().openInputStream(uri);
    }

    /** The tag reader knows what the WAV file says: its tags, length, bit rate, sample rate and sample size. */
    @Implements(MediaMetadataRetriever.class)
    public static class Tags extends ShadowMediaMetadataRetriever {
        static synchronized void read(DataSource key, Source source) {
            Map<?, ?> known = ReflectionHelpers.getStaticField(ShadowMediaMetadataRetriever.class, "metadata");
            // The first read of a data source stays: a file rewritten on disk and opened again
            // keeps its old tags here, where a device's tag reader reads the file anew on each
            // setDataSource.
            if (known.containsKey(key)) return;
            Wav wav = AudioFiles.read(source);
            if (wav == null) return;
            for (int i = 0; i < INFO.length; i++) {
                String value = wav.info.get(INFO[i]);
                if (value != null && !value.isEmpty()) addMetadata(key, KEYS[i], value);
            }
            addMetadata(key, MediaMetadataRetriever.METADATA_KEY_DURATION, String.valueOf(wav.durationUs() / 1000));
            addMetadata(key, MediaMetadataRetriever.METADATA_KEY_BITRATE, String.valueOf(wav.bitRate()));
            addMetadata(key, MediaMetadataRetriever.METADATA_KEY_SAMPLERATE, String.valueOf(wav.rate));
            addMetadata(key, MediaMetadataRetriever.METADATA_KEY_BITS_PER_SAMPLE, String.valueOf(wav.bits));
            addMetadata(key, MediaMetadataRetriever.METADATA_KEY_MIMETYPE, "audio/x-wav");
            addMetadata(key, MediaMetadataRetriever.METADATA_KEY_NUM_TRACKS, "1");
            addMetadata(key, MediaMetadataRetriever.METADATA_KEY_HAS_AUDIO, "yes");
        }

        @Implementation
        @Override
        protected void setDataSource(String path) {
            read(DataSource.toDataSource(path), () -> new FileInputStream(path));
            super.setDataSource(path);
        }

        @Implementation
        @Override
        protected void setDataSource(Context context, Uri uri) {
            read(DataSource.toDataSource(context, uri), open(context, uri));
            super.setDataSource(context, uri);
        }
    }

    /** The extractor finds the WAV file's one track: raw PCM, with its samples. */
    @Implements(MediaExtractor.class)
    public static class Extractor extends ShadowMediaExtractor {
        static synchronized void read(DataSource key, Source source) {
            Map<?, ?> known = ReflectionHelpers.getStaticField(ShadowMediaExtractor.class, "tracksMap");
            // As with the tags, a data source already known keeps its first track even if the file
            // has changed since, where a device's extractor reads it again.
            if (known.containsKey(key)) return;
            Wav wav = AudioFiles.read(source);
            if (wav == null) return;
            MediaFormat format = MediaFormat.createAudioFormat(MediaFormat.MIMETYPE_AUDIO_RAW, wav.rate, wav.channels);
            format.setInteger(MediaFormat.KEY_PCM_ENCODING, wav.encoding());
            format.setInteger(MediaFormat.KEY_BIT_RATE, wav.bitRate());
            format.setLong(MediaFormat.KEY_DURATION, wav.durationUs());
            addTrack(key, format, wav.data);
        }

        @Implementation
        @Override
        protected void setDataSource(String path) {
            read(DataSource.toDataSource(path), () -> new FileInputStream(path));
            super.setDataSource(path);
        }

        @Implementation
        @Override
        protected void setDataSource(Context context, Uri uri, Map<String, String> headers) {
            read(DataSource.toDataSource(context, uri, headers), open(context, uri));
            super.setDataSource(context, uri, headers);
        }
    }
}

/*
 * Runs one of four deferred actions, chosen by kind, on the target and payload given at
 * construction. Kind 0 runs the Worker held by a WorkerHolder. Kinds 1 and 2 forward a session
 * object or a Surface to the controller held by a listener. Any other kind builds media metadata
 * for a Uri, from a MediaStore query or a Room lookup depending on a preference, adds stream
 * details probed from the file's real path, and sets the result on the service's media session.
 */
package app.task;

import android.content.ContentUris;
import android.database.Cursor;
import android.net.Uri;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.view.Surface;

import com.evrarel.preciseq.MediaPlaybackService;
import com.evrarel.preciseq.model.MyMediaDatabase;
import com.evrarel.preciseq.util.AppUtil;

import java.util.ArrayList;
import java.util.Objects;

import app.media.MediaInfo;
import app.download.AppHelper;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;
import u8.f0_2;
import u_2.Worker;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

public final class MediaMetadataTask implements Runnable {
    /**
     * Values 0, 1 and 2 pick their own branch, and every other value runs the metadata branch.
     */
    public final int kind;
    public final Object target;
    /**
     * Kind 0 ignores this; kind 1 expects the session object, kind 2 a Surface, and the metadata
     * branch a Uri.
     */
    public final Object payload;

    @Override
    public final void run() {
        // kind selects which deferred action this instance runs
        switch (kind) {
            case 0: {
                Worker worker = ((WorkerHolder) this.target).worker;
                new ArrayList(0);
                worker.execute();
                return;
            }

            case 1: {
                fa.k_2.a_2 listener = (fa.k_2.a_2) this.target;
                x8.d session = (x8.d) this.payload;
                Objects.requireNonNull(listener);
                // Entering and leaving the session's monitor waits for any other thread holding
                // that lock to release it before the controller receives the session.
                synchronized (session) {
                }
                fa.k_2 controller = listener.b;
                int flag = ea.w_2.a;
                controller.t(session);
                return;
            }

            case 2: {
                fa.k_2.a_2 listener = (fa.k_2.a_2) this.target;
                Surface surface = (Surface) this.payload;
                fa.k_2 controller = listener.b;
                int flag = ea.w_2.a;
                controller.y(surface);
                return;
            }

            default: {
                MediaPlaybackService service = (MediaPlaybackService) this.target;
                Uri mediaUri = (Uri) this.payload;
                MediaPlaybackService.ServiceHelper helper = MediaPlaybackService.sharedHelper;
                Intrinsics.checkNotNullParameter(service, "this$0");
                Intrinsics.checkNotNullParameter(mediaUri, "$uri");
                String uriString = mediaUri.toString();
                Intrinsics.checkNotNullExpressionValue(uriString, "uri.toString()");
                MediaMetadataCompat metadata;
                // An empty Uri string skips every lookup and leaves metadata null, and that null
                // is still passed to setMetadata below.
                if ((uriString.length() == 0 ? 1 : 0) != 0) {
                    metadata = null;
                } else {
                    MediaMetadataCompat.Builder builder = new MediaMetadataCompat.Builder();
                    // The preference defaults to false, so the MediaStore query is used unless
                    // use_room_db has been set to true.
                    if (!AppHelper.getBooleanPref(service.getApplicationContext(), "use_room_db", false)) {
                        String[] projection = {
                            "title", "artist", "album", "album_id", "duration", "_id"
                        };
                        // If the query returns null, checkNotNull throws NullPointerException; a
                        // missing column makes getColumnIndexOrThrow throw
                        // IllegalArgumentException.
                        Cursor cursor = service.getContentResolver().query(mediaUri, projection, null, null, null);
                        Intrinsics.checkNotNull(cursor);
                        int titleIndex = cursor.getColumnIndexOrThrow("title");
                        int albumIndex = cursor.getColumnIndexOrThrow("album");
                        int artistIndex = cursor.getColumnIndexOrThrow("artist");
                        int albumIdIndex = cursor.getColumnIndexOrThrow("album_id");
                        int durationIndex = cursor.getColumnIndexOrThrow("duration");
                        int idIndex = cursor.getColumnIndexOrThrow("_id");
                        // Only the first row is read; with no rows the builder gets none of these
                        // keys, but the probe step below still runs.
                        if (cursor.moveToNext()) {
                            builder.putString("android.media.metadata.DISPLAY_TITLE", cursor.getString(titleIndex));
                            builder.putString("android.media.metadata.ARTIST", cursor.getString(artistIndex));
                            f0_2 audioPlayer = MediaPlaybackService.player;
                            // A live player's duration wins over the database column, and both can
                            // be replaced later by the probed duration.
                            if (audioPlayer != null) {
                                builder.putLong("android.media.metadata.DURATION", audioPlayer.n());
                            } else {
                                builder.putLong("android.media.metadata.DURATION", cursor.getInt(durationIndex));
                            }
                            builder.putString("android.media.metadata.ALBUM", cursor.getString(albumIndex));
                            Uri uri = AppUtil.getAlbumArtUri(service, cursor.getLong(albumIdIndex));
                            // A null album-art Uri is stored as a null string value rather than
                            // skipped.
                            builder.putString("android.media.metadata.ALBUM_ART_URI", uri == null ? null : uri.toString());
                            builder.putString("android.media.metadata.MEDIA_URI", mediaUri.toString());
                            builder.putString("android.media.metadata.MEDIA_ID", Intrinsics.stringPlus("", cursor.getInt(idIndex)));
                        }
                        cursor.close();
                    } else {
                        MyMediaDatabase database = MyMediaDatabase.Companion.getInstance(service);
                        int defaultValue = AppUtil.DEFAULT_VALUE;
                        // parseId reads the trailing numeric path segment of the Uri as the media
                        // id.
                        MediaInfo info = database.getMediaInfo(service, ContentUris.parseId(mediaUri));
                        builder.putString("android.media.metadata.DISPLAY_TITLE", info.title);
                        builder.putString("android.media.metadata.ARTIST", info.artist);
                        builder.putString("android.media.metadata.ALBUM", info.album);
                        builder.putString("android.media.metadata.ALBUM_ART_URI", info.getIconUri(service.getApplicationContext()).toString());
                        builder.putString("android.media.metadata.MEDIA_URI", mediaUri.toString());
                        builder.putString("android.media.metadata.MEDIA_ID", String.valueOf(info.id));
                        builder.putLong("android.media.metadata.DURATION", info.duration);
                    }
                    String realPath = AppUtil.getRealPath(service.getApplicationContext(), mediaUri);
                    // A null probe result skips every stream detail, and the metadata keeps only
                    // the values set above.
                    v6.a_2 mediaInfo = a2.p_2.d(realPath);
                    if (mediaInfo != null) {
                        Long duration = mediaInfo.a;
                        // A probed duration overrides the earlier one; when it is absent, the path
                        // and raw info are logged to Crashlytics with a bare exception, and the
                        // earlier duration stays.
                        if (duration != null) {
                            builder.putLong("android.media.metadata.DURATION", duration);
                        } else {
                            FirebaseCrashlytics.getInstance().log(Intrinsics.stringPlus("realPath ", realPath));
                            FirebaseCrashlytics.getInstance().log(Intrinsics.stringPlus("mediaInfo ", mediaInfo.e));
                            FirebaseCrashlytics.getInstance().recordException(new Exception());
                        }

                        // Each audio stream writes the same keys, so when a file has several audio
                        // streams the last one's values remain.
                        for (v6.e_2 streamInfo : (ArrayList<v6.e_2>) mediaInfo.d) {
                            if (Intrinsics.areEqual("audio", streamInfo.a)) {
                                String codec = streamInfo.b;
                                String format = streamInfo.f;
                                Long bitrate = mediaInfo.b;

                                // The stream's own bitrate is preferred, and the container bitrate
                                // is used only when the stream has none.
                                Long streamBitrate = streamInfo.d;
                                if (streamBitrate != null) {
                                    bitrate = streamBitrate;
                                }

                                // Derive a bit depth label from the stream's sample format
                                String bitDepth;
                                // Checks run in order with case-sensitive matching, and order
                                // matters: "fltp" is tested before "flt" because it contains it,
                                // so "fltp" gives 16bit and "flt" gives 32bit; "s16p" gives 16bit,
                                // "s32" gives 32bit, and an unmatched format gives an empty
                                // string; mp3 or a null format always gives N/A.
                                if (Intrinsics.areEqual("mp3", codec) || format == null) {
                                    bitDepth = "N/A";
                                } else if (StringsKt.contains(format, "24 bit", false)) {
                                    bitDepth = "24bit";
                                } else if (StringsKt.contains(format, "fltp", false)) {
                                    bitDepth = "16bit";
                                } else if (StringsKt.contains(format, "flt", false)) {
                                    bitDepth = "32bit";
                                } else if (StringsKt.contains(format, "16", false)) {
                                    bitDepth = "16bit";
                                } else if (StringsKt.contains(format, "24", false)) {
                                    bitDepth = "24bit";
                                } else if (StringsKt.contains(format, "32", false)) {
                                    bitDepth = "32bit";
                                } else if (StringsKt.contains(format, "8", false)) {
                                    bitDepth = "8bit";
                                } else {
                                    bitDepth = "";
                                }

                                // A null codec throws here; any codec containing "pcm", such as
                                // "pcm_s24le", is reported simply as "pcm".
                                Intrinsics.checkNotNullExpressionValue(codec, "codec");
                                if (StringsKt.contains(codec, "pcm", false)) {
                                    codec = "pcm";
                                }

                                builder.putString("METADATA_KEY_BIT_DEPTH", bitDepth);
                                builder.putString("METADATA_KEY_MIME_TYPE", codec);

                                Number sampleRate = streamInfo.e;
                                Intrinsics.checkNotNullExpressionValue(sampleRate, "stream.sampleRate");
                                builder.putLong("METADATA_KEY_SAMPLE_RATE", sampleRate.longValue());
                                // A missing bitrate from both stream and container is stored as 0.
                                builder.putLong("METADATA_KEY_BIT_RATE", bitrate == null ? 0L : bitrate.longValue());
                            }
                        }
                    }

                    metadata = builder.build();
                }

                MediaSessionCompat mediaSession = service.mediaSession;
                // Throws if the service has no media session yet, even when metadata is null.
                Intrinsics.checkNotNull(mediaSession);
                mediaSession.setMetadata(metadata);
                return;
            }
        }
    }

    /**
     * Arguments come in the order target, payload, kind, unlike CallbackTask's (target, kind).
     */
    public MediaMetadataTask(Object target, Object payload, int kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }
}

/* ffmpeg: the resampling of MyFfmpegResamplingAudioProcessor, handed on to FFmpeg's libswresample. Formats are
 * AVSampleFormat values (0 u8, 1 s16, 2 s32, 3 float), interleaved. */
#include <jni.h>
#include <stdint.h>
#include <libavutil/channel_layout.h>
#include <libavutil/opt.h>
#include <libswresample/swresample.h>

JNIEXPORT jlong JNICALL Java_com_google_android_exoplayer2_audio_MyFfmpegResamplingAudioProcessor_createResampleContext(
        JNIEnv *env, jobject self, jint channels, jint inRate, jint outRate, jint inFormat, jint outFormat) {
    if (inFormat < 0 || outFormat < 0) return -1;
    AVChannelLayout layout;
    av_channel_layout_default(&layout, channels);
    SwrContext *ctx = NULL;
    if (swr_alloc_set_opts2(&ctx, &layout, (enum AVSampleFormat)outFormat, outRate,
                            &layout, (enum AVSampleFormat)inFormat, inRate, 0, NULL) < 0 || swr_init(ctx) < 0) {
        swr_free(&ctx);
        return -1;
    }
    return (jlong)(intptr_t)ctx;
}

JNIEXPORT jint JNICALL Java_com_google_android_exoplayer2_audio_MyFfmpegResamplingAudioProcessor_convert(JNIEnv *env,
        jobject self, jlong context, jobject output, jint outFrames, jobject input, jint inFrames) {
    SwrContext *ctx = (SwrContext *)(intptr_t)context;
    uint8_t *out = (*env)->GetDirectBufferAddress(env, output), *in = (*env)->GetDirectBufferAddress(env, input);
    if (!ctx || !out || !in) return -1;
    jclass bb = (*env)->GetObjectClass(env, input);
    in += (*env)->CallIntMethod(env, input, (*env)->GetMethodID(env, bb, "position", "()I"));
    const uint8_t *ins[] = { in };
    uint8_t *outs[] = { out };
    int n = swr_convert(ctx, outs, outFrames, ins, inFrames);
    return n < 0 ? -1 : n;
}

JNIEXPORT void JNICALL Java_com_google_android_exoplayer2_audio_MyFfmpegResamplingAudioProcessor_releaseContext(JNIEnv *env,
        jobject self, jlong context) {
    SwrContext *ctx = (SwrContext *)(intptr_t)context;
    if (ctx) swr_free(&ctx);
}

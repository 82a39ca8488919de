/* native-lib: the EQ of MyPeqAudioProcessor. A cascade of biquads per channel, built from the bands the Java side
 * hands in: bass/treble levels, peaks [freq, gain, q], low/high passes [freq, ripple, order] (Chebyshev type I,
 * Butterworth at ripple 0), low/high shelves [freq, gain]. Samples are interleaved floats. */
#include <jni.h>
#include <math.h>
#include <stdint.h>
#include <stdlib.h>
#include <string.h>

typedef struct { double b0, b1, b2, a1, a2; } Coef;
typedef struct { double x1, x2, y1, y2; } State;
typedef struct { int channels, count; Coef *coef; State *state; } Eq;

static void add(Eq *eq, Coef c) {
    eq->coef = realloc(eq->coef, sizeof(Coef) * (eq->count + 1));
    eq->coef[eq->count++] = c;
}

/* RBJ audio EQ cookbook; kind 0 peak, 1 low pass, 2 high pass, 3 low shelf, 4 high shelf */
static Coef biquad(int kind, double rate, double freq, double gainDb, double q) {
    double w = 2 * M_PI * fmin(freq, rate * 0.499) / rate, cw = cos(w), sw = sin(w);
    double A = pow(10, gainDb / 40), alpha = sw / (2 * q), sa = 2 * sqrt(A) * alpha;
    double b0, b1, b2, a0, a1, a2;
    switch (kind) {
    case 0: b0 = 1 + alpha * A; b1 = -2 * cw; b2 = 1 - alpha * A; a0 = 1 + alpha / A; a1 = -2 * cw; a2 = 1 - alpha / A; break;
    case 1: b0 = (1 - cw) / 2; b1 = 1 - cw; b2 = b0; a0 = 1 + alpha; a1 = -2 * cw; a2 = 1 - alpha; break;
    case 2: b0 = (1 + cw) / 2; b1 = -(1 + cw); b2 = b0; a0 = 1 + alpha; a1 = -2 * cw; a2 = 1 - alpha; break;
    case 3: b0 = A * ((A + 1) - (A - 1) * cw + sa); b1 = 2 * A * ((A - 1) - (A + 1) * cw); b2 = A * ((A + 1) - (A - 1) * cw - sa);
            a0 = (A + 1) + (A - 1) * cw + sa; a1 = -2 * ((A - 1) + (A + 1) * cw); a2 = (A + 1) + (A - 1) * cw - sa; break;
    default: b0 = A * ((A + 1) + (A - 1) * cw + sa); b1 = -2 * A * ((A - 1) + (A + 1) * cw); b2 = A * ((A + 1) + (A - 1) * cw - sa);
            a0 = (A + 1) - (A - 1) * cw + sa; a1 = 2 * ((A - 1) - (A + 1) * cw); a2 = (A + 1) - (A - 1) * cw - sa; break;
    }
    Coef c = { b0 / a0, b1 / a0, b2 / a0, a1 / a0, a2 / a0 };
    return c;
}

/* order/2 sections from the analog Chebyshev I prototype: each pole pair has natural frequency w0 and quality q;
 * a high pass maps w0 to 1/w0 with the same q. The even-order passband peaks at 0 dB. */
static void pass(Eq *eq, int high, double rate, double freq, double ripple, int order) {
    int n = order < 2 ? 2 : order & ~1;
    double eps = sqrt(pow(10, ripple / 10) - 1), mu = ripple > 0 ? asinh(1 / eps) / n : 0;
    for (int k = 1; k <= n / 2; k++) {
        double th = M_PI * (2 * k - 1) / (2 * n);
        double re = ripple > 0 ? -sinh(mu) * sin(th) : -sin(th), im = ripple > 0 ? cosh(mu) * cos(th) : cos(th);
        double w0 = sqrt(re * re + im * im), q = w0 / (-2 * re);
        Coef c = biquad(high ? 2 : 1, rate, high ? freq / w0 : freq * w0, 0, q);
        if (k == 1 && ripple > 0) { double g = 1 / sqrt(1 + eps * eps); c.b0 *= g; c.b1 *= g; c.b2 *= g; }
        add(eq, c);
    }
}

static int rows(JNIEnv *env, jobjectArray bands) { return bands ? (*env)->GetArrayLength(env, bands) : 0; }

static void row(JNIEnv *env, jobjectArray bands, int i, float *out, int n) {
    jfloatArray r = (jfloatArray)(*env)->GetObjectArrayElement(env, bands, i);
    memset(out, 0, sizeof(float) * n);
    int len = (*env)->GetArrayLength(env, r);
    (*env)->GetFloatArrayRegion(env, r, 0, len < n ? len : n, out);
    (*env)->DeleteLocalRef(env, r);
}

JNIEXPORT jlong JNICALL Java_com_google_android_exoplayer2_audio_MyPeqAudioProcessor_initializeEq(JNIEnv *env, jclass cls,
        jint rate, jint channels, jint blockSize, jfloatArray levels, jobjectArray peaks, jobjectArray lowPass,
        jobjectArray highPass, jobjectArray lowShelf, jobjectArray highShelf, jboolean convolverActive) {
    Eq *eq = calloc(1, sizeof(Eq));
    float v[3];
    eq->channels = channels > 0 ? channels : 1;
    if (levels && (*env)->GetArrayLength(env, levels) >= 2) {
        (*env)->GetFloatArrayRegion(env, levels, 0, 2, v);
        if (v[0] != 0) add(eq, biquad(3, rate, 100, v[0], M_SQRT1_2));   /* bass */
        if (v[1] != 0) add(eq, biquad(4, rate, 10000, v[1], M_SQRT1_2)); /* treble */
    }
    for (int i = 0; i < rows(env, peaks); i++) { row(env, peaks, i, v, 3); if (v[1] != 0) add(eq, biquad(0, rate, v[0], v[1], v[2] > 0 ? v[2] : M_SQRT1_2)); }
    for (int i = 0; i < rows(env, lowPass); i++) { row(env, lowPass, i, v, 3); pass(eq, 0, rate, v[0], v[1], (int)v[2]); }
    for (int i = 0; i < rows(env, highPass); i++) { row(env, highPass, i, v, 3); pass(eq, 1, rate, v[0], v[1], (int)v[2]); }
    for (int i = 0; i < rows(env, lowShelf); i++) { row(env, lowShelf, i, v, 2); add(eq, biquad(3, rate, v[0], v[1], M_SQRT1_2)); }
    for (int i = 0; i < rows(env, highShelf); i++) { row(env, highShelf, i, v, 2); add(eq, biquad(4, rate, v[0], v[1], M_SQRT1_2)); }
    eq->state = calloc((size_t)eq->count * eq->channels + 1, sizeof(State));
    return (jlong)(intptr_t)eq;
}

/* the floats of a direct buffer, or of a heap buffer's backing array (released by the caller) */
static float *floats(JNIEnv *env, jobject buffer, jbyteArray *array, jbyte **base) {
    *array = NULL;
    float *p = (float *)(*env)->GetDirectBufferAddress(env, buffer);
    if (p) return p;
    jclass bb = (*env)->GetObjectClass(env, buffer);
    *array = (jbyteArray)(*env)->CallObjectMethod(env, buffer, (*env)->GetMethodID(env, bb, "array", "()[B"));
    jint offset = (*env)->CallIntMethod(env, buffer, (*env)->GetMethodID(env, bb, "arrayOffset", "()I"));
    *base = (*env)->GetByteArrayElements(env, *array, NULL);
    return (float *)(*base + offset);
}

JNIEXPORT void JNICALL Java_com_google_android_exoplayer2_audio_MyPeqAudioProcessor_processSignal(JNIEnv *env, jclass cls,
        jlong pointer, jint frames, jobject input, jint inPos, jobject output, jint outPos) {
    Eq *eq = (Eq *)(intptr_t)pointer;
    jbyteArray inArray, outArray;
    jbyte *inBase = NULL, *outBase = NULL;
    float *in = floats(env, input, &inArray, &inBase), *out = floats(env, output, &outArray, &outBase);
    int channels = eq ? eq->channels : 1;
    float *src = in + inPos, *dst = out + outPos;
    for (int f = 0; f < frames; f++) {
        for (int ch = 0; ch < channels; ch++) {
            double x = src[f * channels + ch];
            for (int s = 0; eq && s < eq->count; s++) {
                Coef *c = &eq->coef[s];
                State *st = &eq->state[s * channels + ch];
                double y = c->b0 * x + c->b1 * st->x1 + c->b2 * st->x2 - c->a1 * st->y1 - c->a2 * st->y2;
                st->x2 = st->x1; st->x1 = x; st->y2 = st->y1; st->y1 = y;
                x = y;
            }
            dst[f * channels + ch] = (float)x;
        }
    }
    if (inArray) (*env)->ReleaseByteArrayElements(env, inArray, inBase, JNI_ABORT);
    if (outArray) (*env)->ReleaseByteArrayElements(env, outArray, outBase, 0);
}

JNIEXPORT void JNICALL Java_com_google_android_exoplayer2_audio_MyPeqAudioProcessor_freeEq(JNIEnv *env, jclass cls, jlong pointer) {
    Eq *eq = (Eq *)(intptr_t)pointer;
    if (!eq) return;
    free(eq->coef); free(eq->state); free(eq);
}

/* pffft: the FFT convolution of MyConvolver. Real transforms of `size` samples (products of 2, 3 and 5, as pffft takes) in the packed
 * order [re0, re(size/2), re1, im1, re2, im2, ...]; the inverse is unscaled, as pffft's. Convolution multiplies
 * a block's spectrum by a kernel spectrum and returns the block filtered (scaled by 1/size). An ordered forward
 * transform into an array of at least size + 2 floats (ConvolverKernel's curve) gives the bins 0 to size/2 as
 * [re, im] pairs: [re0, 0, re1, im1, ..., re(size/2), 0]. */
#include <jni.h>
#include <math.h>
#include <stdint.h>
#include <stdlib.h>
#include <string.h>

typedef struct { int n; double *re, *im; } Setup;

/* Cooley-Tukey over the factors 2, 3 and 5 (pffft's sizes), a plain DFT for any other factor: x read with stride,
 * y written contiguously. */
static void rec(const double *xr, const double *xi, int n, int stride, double *yr, double *yi, double sign) {
    if (n == 1) { yr[0] = xr[0]; yi[0] = xi[0]; return; }
    int p = n % 2 == 0 ? 2 : n % 3 == 0 ? 3 : n % 5 == 0 ? 5 : n, m = n / p;
    for (int r = 0; r < p; r++) rec(xr + r * stride, xi + r * stride, m, stride * p, yr + r * m, yi + r * m, sign);
    double *tr = malloc(sizeof(double) * 2 * p), *ti = tr + p;
    for (int k = 0; k < m; k++) {
        for (int r = 0; r < p; r++) { tr[r] = yr[r * m + k]; ti[r] = yi[r * m + k]; }
        for (int q = 0; q < p; q++) {
            double sr = 0, si = 0;
            for (int r = 0; r < p; r++) {
                double a = sign * 2 * M_PI * (double)((long)r * (k + q * m) % n) / n, wr = cos(a), wi = sin(a);
                sr += tr[r] * wr - ti[r] * wi; si += tr[r] * wi + ti[r] * wr;
            }
            yr[q * m + k] = sr; yi[q * m + k] = si;
        }
    }
    free(tr);
}

static void fft(Setup *s, int inverse) {
    int n = s->n;
    double *xr = malloc(sizeof(double) * 2 * n), *xi = xr + n;
    memcpy(xr, s->re, sizeof(double) * n); memcpy(xi, s->im, sizeof(double) * n);
    rec(xr, xi, n, 1, s->re, s->im, inverse ? 1 : -1);
    free(xr);
}

static void forward(Setup *s, const float *in, float *out) {
    int n = s->n;
    for (int i = 0; i < n; i++) { s->re[i] = in[i]; s->im[i] = 0; }
    fft(s, 0);
    out[0] = (float)s->re[0]; out[1] = (float)s->re[n / 2];
    for (int k = 1; k < n / 2; k++) { out[2 * k] = (float)s->re[k]; out[2 * k + 1] = (float)s->im[k]; }
}

static void backward(Setup *s, const float *in, float *out, double scale) {
    int n = s->n;
    s->re[0] = in[0]; s->im[0] = 0; s->re[n / 2] = in[1]; s->im[n / 2] = 0;
    for (int k = 1; k < n / 2; k++) {
        s->re[k] = in[2 * k]; s->im[k] = in[2 * k + 1];
        s->re[n - k] = in[2 * k]; s->im[n - k] = -in[2 * k + 1];
    }
    fft(s, 1);
    for (int i = 0; i < n; i++) out[i] = (float)(s->re[i] * scale);
}

JNIEXPORT jlong JNICALL Java_com_evrarel_preciseq_MyConvolver_pffftNewSetup(JNIEnv *env, jclass cls, jint size) {
    Setup *s = calloc(1, sizeof(Setup));
    s->n = size; s->re = calloc(size, sizeof(double)); s->im = calloc(size, sizeof(double));
    return (jlong)(intptr_t)s;
}

JNIEXPORT void JNICALL Java_com_evrarel_preciseq_MyConvolver_pffftDestroySetup(JNIEnv *env, jclass cls, jlong setup) {
    Setup *s = (Setup *)(intptr_t)setup;
    if (!s) return;
    free(s->re); free(s->im); free(s);
}

/* the result has the length of data: its first size floats (size + 2 unpacked) hold the transform, the rest are zero */
JNIEXPORT jfloatArray JNICALL Java_com_evrarel_preciseq_MyConvolver_pffftTransform(JNIEnv *env, jclass cls, jlong setup,
        jfloatArray data, jint size, jboolean isForward, jboolean ordered) {
    Setup *s = (Setup *)(intptr_t)setup;
    jsize len = (*env)->GetArrayLength(env, data);
    float *in = calloc(len > size ? len : size, sizeof(float)), *out = calloc(len > size ? len : size, sizeof(float));
    (*env)->GetFloatArrayRegion(env, data, 0, len, in);
    if (isForward) forward(s, in, out); else backward(s, in, out, 1.0);
    int unpacked = isForward && ordered && len >= size + 2;
    if (unpacked) { out[size] = out[1]; out[size + 1] = 0; out[1] = 0; }
    jfloatArray result = (*env)->NewFloatArray(env, len);
    (*env)->SetFloatArrayRegion(env, result, 0, unpacked ? size + 2 : len < size ? len : size, out);
    free(in); free(out);
    return result;
}

JNIEXPORT jfloatArray JNICALL Java_com_evrarel_preciseq_MyConvolver_pffftConvolve(JNIEnv *env, jclass cls, jlong setup,
        jfloatArray input, jfloatArray kernel, jint size) {
    Setup *s = (Setup *)(intptr_t)setup;
    jsize len = (*env)->GetArrayLength(env, input), klen = (*env)->GetArrayLength(env, kernel);
    float *in = calloc(len > size ? len : size, sizeof(float)), *k = calloc(klen > size ? klen : size, sizeof(float));
    float *spec = calloc(size, sizeof(float));
    (*env)->GetFloatArrayRegion(env, input, 0, len < size ? len : size, in);
    (*env)->GetFloatArrayRegion(env, kernel, 0, klen, k);
    forward(s, in, spec);
    spec[0] *= k[0]; spec[1] *= k[1];
    for (int i = 1; i < size / 2; i++) {
        float ar = spec[2 * i], ai = spec[2 * i + 1], br = k[2 * i], bi = k[2 * i + 1];
        spec[2 * i] = ar * br - ai * bi; spec[2 * i + 1] = ar * bi + ai * br;
    }
    backward(s, spec, in, 1.0 / size);
    jfloatArray result = (*env)->NewFloatArray(env, len);
    (*env)->SetFloatArrayRegion(env, result, 0, len < size ? len : size, in);
    free(in); free(k); free(spec);
    return result;
}

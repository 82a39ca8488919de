// Stands in for mobile-ffmpeg's StreamInformation (R8 v6.e_2): a = type, b = codec, d = bit rate, e = sample rate, f = sample format.
package v6;

public final class e_2 {
    public String a;
    public String b;
    public Long d;
    public Long e;
    public String f;
}

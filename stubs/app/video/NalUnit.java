// Stands in for ExoPlayer's NalUnitUtil under the invented name app.video.NalUnit: the NAL start code.
package app.video;

public final class NalUnit {
    public static final byte[] startCode = {0, 0, 0, 1};

    private NalUnit() {
    }
}

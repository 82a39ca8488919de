// Stands in for the media probe's StreamInformation (mobile-ffmpeg, un-obfuscated names): one stream of a probed file.
package mediainfo;

public final class StreamInfo {
    public String codecType;
    public String codecName;
    public Long sampleRate;
    public String bitDepth;
    public String channelLayout;
}

// Stands in for the media probe's MediaInformation (mobile-ffmpeg, un-obfuscated names): container tags, duration, bit rate, streams.
package mediainfo;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class MediaInfo {
    public final Map<String, String> metadata = new LinkedHashMap<>();
    public final List<StreamInfo> streams = new ArrayList<>();
    public Long duration;
    public Long bitRate;
    public String error;
}

// Stands in for com.google.android.exoplayer2.extractor.DefaultExtractorsFactory (R8 name a9.q_2): a = constant-bitrate seeking.
package a9;

import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;

public final class q_2 {
    public final DefaultExtractorsFactory factory = new DefaultExtractorsFactory();
    public boolean a;

    public final void setConstantBitrateSeekingEnabled(boolean enabled) {
        factory.setConstantBitrateSeekingEnabled(enabled);
    }
}

// Stands in for Glide's ParcelFileDescriptorRewinder as the code names it (descriptor.DescriptorSource): rewind = rewindAndGet.
package descriptor;

import android.os.ParcelFileDescriptor;

import com.bumptech.glide.load.data.ParcelFileDescriptorRewinder;

import java.io.IOException;

public final class DescriptorSource {
    public final ParcelFileDescriptorRewinder rewinder;

    public DescriptorSource(ParcelFileDescriptor descriptor) {
        this.rewinder = new ParcelFileDescriptorRewinder(descriptor);
    }

    public final ParcelFileDescriptor rewind() throws IOException {
        return rewinder.rewindAndGet();
    }
}

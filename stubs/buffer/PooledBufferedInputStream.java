// Stands in for Glide's RecyclableBufferedInputStream as the code names it (buffer.PooledBufferedInputStream).
package buffer;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;

import java.io.InputStream;

public final class PooledBufferedInputStream extends RecyclableBufferedInputStream {
    public PooledBufferedInputStream(InputStream in, ArrayPool pool) {
        super(in, pool);
    }
}

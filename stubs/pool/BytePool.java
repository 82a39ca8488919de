// Stands in for Glide's ArrayPool as the code names it (pool.BytePool).
package pool;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

public interface BytePool extends ArrayPool {
}

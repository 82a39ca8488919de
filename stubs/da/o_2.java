// Stands in for com.google.android.exoplayer2.upstream.DefaultDataSourceFactory (R8 name da.o_2).
package da;

import android.content.Context;

import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;

/**
 * Hands each createDataSource call to a wrapped ExoPlayer DefaultDataSourceFactory.
 */
public final class o_2 implements DataSource.Factory {
    public final DefaultDataSourceFactory factory;

    public o_2(Context context, String userAgent) {
        this.factory = new DefaultDataSourceFactory(context, userAgent);
    }

    @Override
    public DataSource createDataSource() {
        return factory.createDataSource();
    }
}

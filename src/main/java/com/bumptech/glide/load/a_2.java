/*
 * Reads an image's type from a file descriptor source for c_2.d, which casts its reader to this
 * class. Each call rewinds the source, reads it through a stream buffered with the BytePool, asks
 * one parser, then closes and rewinds again in finally, so the next parser starts at the first
 * byte even if this one threw.
 */
package com.bumptech.glide.load;

import buffer.PooledBufferedInputStream;
import descriptor.DescriptorSource;
import pool.BytePool;

import java.io.FileInputStream;
import java.io.IOException;

public final class a_2 implements c_2.b_2 {
    public final DescriptorSource a;
    public final BytePool b;

    public final ImageHeaderParser.ImageType a(ImageHeaderParser imageHeaderParser) throws IOException {
        PooledBufferedInputStream stream = null;
        ImageHeaderParser.ImageType imageType;
        try {
            stream = new PooledBufferedInputStream(new FileInputStream(a.rewind().getFileDescriptor()), b);
            imageType =  imageHeaderParser.getType(stream);
        } finally {
            if (stream != null) {
                try {
                    // A close failure is ignored so that the parsed type is still returned.
                    stream.close();
                } catch (IOException io) {

                }
            }
            a.rewind();
        }
        return imageType;
    }

    public a_2(DescriptorSource descriptorSource, BytePool pool) {
        a = descriptorSource;
        b = pool;
    }
}

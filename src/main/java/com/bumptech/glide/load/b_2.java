/*
 * Orientation counterpart of a_2, used by c_2.b: it rewinds the descriptor, reads it through a
 * stream buffered with the shared BytePool, and asks one parser for the orientation.
 */
package com.bumptech.glide.load;

import buffer.PooledBufferedInputStream;
import descriptor.DescriptorSource;
import pool.BytePool;

import java.io.FileInputStream;
import java.io.IOException;

/**
 * 获取图片方向信息
 */
public final class b_2 implements c_2.a_2 {

    public final DescriptorSource a;
    public final BytePool b;

    public final int a(ImageHeaderParser imageHeaderParser) throws IOException {
        PooledBufferedInputStream stream = null;
        int orientation;
        try {
            stream = new PooledBufferedInputStream(new FileInputStream(a.rewind().getFileDescriptor()), b);
            orientation = imageHeaderParser.getOrientation(stream, b);
        } finally {
            if (stream != null) {
                try {
                    stream.close();
                } catch (IOException io) {
                }
            }
            // Rewinding after the close leaves the descriptor at its start for the next parser or
            // caller, even when parsing threw.
            a.rewind();
        }
        return orientation;
    }


    public b_2(DescriptorSource descriptorSource, BytePool pool) {
        a = descriptorSource;
        b = pool;

    }
}

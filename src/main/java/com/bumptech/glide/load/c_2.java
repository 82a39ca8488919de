/*
 * Tries a list of ImageHeaderParser objects in order and returns the first orientation other than
 * -1, or the first type other than UNKNOWN. a and c work on one InputStream, marking it once and
 * resetting it after every parser. b and d instead use a descriptor reader that rewinds for each
 * attempt. An empty parser list yields -1 or UNKNOWN.
 */
package com.bumptech.glide.load;

import buffer.PooledBufferedInputStream;
import pool.BytePool;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

/**
 * 依次使用各个ImageHeaderParser解析图片的方向或类型，直到得到有效结果
 */
public final class c_2 {

    /**
     * Orientation reader; b casts it to b_2 of this package, so only that class may be passed in.
     */
    public interface a_2 {
    }

    public static int a(List<ImageHeaderParser> parsers, InputStream is, BytePool pool) throws IOException {
        if (is == null)
            return -1;
        // reset needs mark support, so a stream without it is wrapped in a pooled buffer first.
        if (!is.markSupported()) {
            is = new PooledBufferedInputStream(is, pool);
        }
        // A parser may read up to 5242880 bytes and reset still returns the stream to this point.
        is.mark(5242880);
        int orientation = -1;
        int size = parsers.size();
        int i = 0;
        while (i < size) {
            ImageHeaderParser imageHeaderParser = parsers.get(i);
            try {
                if ((orientation = imageHeaderParser.getOrientation(is, pool)) != -1) {
                    break;
                }
            } finally {
                // Reset runs in finally, so the stream is rewound after every parser, including
                // one that throws, before the exception leaves.
                is.reset();
            }
            i++;
        }
        return orientation;
    }

    public static int b(List<ImageHeaderParser> mImageHeaderParsers, a_2 orientationReader) throws IOException {
        int size = mImageHeaderParsers.size();
        for (int i = 0; i < size; i++) {
            ImageHeaderParser imageHeaderParser = mImageHeaderParsers.get(i);
            int orientation = ((com.bumptech.glide.load.b_2) orientationReader).a(imageHeaderParser);
            if (orientation != -1) {
                return orientation;
            }
        }
        return -1;
    }

    //InputStream不支持mark时，新建一个封装工具类进行封装，而不是在InputStream外面添加BufferedInputStream的封装
    public static ImageHeaderParser.ImageType c(List<ImageHeaderParser> list, InputStream inputStream, BytePool pool) throws IOException {
        if (inputStream == null) {
            return ImageHeaderParser.ImageType.UNKNOWN;
        }
        if (!inputStream.markSupported()) {
            //用封装InputStream工具类来进行封装InputSteam
            inputStream = new PooledBufferedInputStream(inputStream, pool);
        }
        inputStream.mark(5242880);
        int size = list.size();
        for (int i = 0; i < size; i++) {
            ImageHeaderParser imageHeaderParser = list.get(i);
            try {
                ImageHeaderParser.ImageType type = imageHeaderParser.getType(inputStream);
                if (type != ImageHeaderParser.ImageType.UNKNOWN) {
                    return type;
                }
            } finally {
                inputStream.reset();
            }
        }
        return ImageHeaderParser.ImageType.UNKNOWN;
    }

    /**
     * Type reader; d casts it to a_2 of this package, so only that class may be passed in.
     */
    public interface b_2 {
    }

    public static ImageHeaderParser.ImageType d(List<ImageHeaderParser> mImageHeaderParsers, b_2 typeReader) throws IOException {
        int size = mImageHeaderParsers.size();
        for (int i = 0; i < size; i++) {
            ImageHeaderParser imageHeaderParser = mImageHeaderParsers.get(i);
            //在不同的ImageHeaderParser解析器来解析进行，直到结果不是UNKNOWN
            ImageHeaderParser.ImageType type = ((com.bumptech.glide.load.a_2) typeReader).a(imageHeaderParser);
            if (type != ImageHeaderParser.ImageType.UNKNOWN) {
                return type;
            }
        }
        return ImageHeaderParser.ImageType.UNKNOWN;
    }
}

/*
 * Fixed-capacity stack of reusable objects that also serves as a context provider and as a holder
 * of parsed HEVC configuration data. The storage field holds an Object array, a byte-array list or
 * a ContextFactory, depending on the constructor. The size field holds either the stack depth, a
 * provider-variant flag or a NAL length size. acquire and release only work on instances built
 * with the capacity constructor, because they cast storage to an array.
 */
package app.util;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.codec.ContextFactory;

import app.video.NalUnit;
import app.video.ByteReader;

import app.provider.ContextHolder;
import app.provider.ContextTarget;
import app.provider.ContextTargetAlt;

import java.util.Collections;
import java.util.List;

import app.parsing.ParserException;

public class ObjectPool<T> implements Pool<T>, ContextFactory {

    public final Object storage;
    /**
     * Count of pooled items in the array variant; the items occupy indexes 0 to size-1.
     */
    public int size;

    public ObjectPool(int maxSize) {
        if (maxSize <= 0) {
            throw new IllegalArgumentException("The max pool size must be > 0");
        }
        storage = new Object[maxSize];
    }

    public ObjectPool(@Nullable List<byte[]> storage, int size) {
        this.storage = storage;
        this.size = size;
    }

    /** Provides a {@link ContextTargetAlt}. */
    public ObjectPool(@NonNull ContextFactory contextFactory) {
        size = 0;
        this.storage = contextFactory;
    }

    /** Provides a {@link ContextTarget}; the byte array only selects this variant. */
    public ObjectPool(@NonNull ContextFactory contextFactory, byte[] marker) {
        size = 1;
        this.storage = contextFactory;
    }

    @Override
    public final Object provide() {
        // A nonzero size, set by the marker constructor, selects ContextTarget, and zero selects
        // ContextTargetAlt.
        if (this.size != 0) {
            Context context = ((ContextHolder) (ContextFactory) this.storage).provide();
            return new ContextTarget(context);
        }
        Context context = ((ContextHolder) (ContextFactory) this.storage).provide();
        return new ContextTargetAlt(context);
    }

    @NonNull
    public static ObjectPool parseHevcConfig(@NonNull ByteReader reader) throws ParserException {
        try {
            reader.skipBytes(21);
            // Only the low two bits are kept, so the NAL length size returned later is between 1
            // and 4.
            int lengthSizeMinusOne = reader.readUnsignedByte() & 0b11;
            int arrayCount = reader.readUnsignedByte();
            // The position is saved so the second pass can reread the same arrays after the first
            // pass has measured them.
            int position = reader.position;
            int totalLength = 0;
            int index = 0;

            // First pass: measure the NAL units, each prefixed by a 4-byte start code.
            while (index < arrayCount) {
                reader.skipBytes(1);
                int nalCount = reader.readUnsignedShort();
                int table = 0;
                while (table < nalCount) {
                    int row = reader.readUnsignedShort();
                    // Each unit costs its length plus 4 start-code bytes; for example, two units
                    // of 10 and 20 bytes give 14 + 24 = 38.
                    totalLength += row + 4;
                    reader.skipBytes(row);
                    table++;
                }
                index++;
            }
            reader.setPosition(position);
            byte[] dest = new byte[totalLength];

            // Second pass: copy the NAL units after their start codes.
            int src = 0;
            int arrayIndex = 0;
            while (arrayIndex < arrayCount) {
                reader.skipBytes(1);
                int nalCount = reader.readUnsignedShort();
                int nalIndex = 0;
                while (nalIndex < nalCount) {
                    int row = reader.readUnsignedShort();
                    System.arraycopy(NalUnit.startCode, 0, dest, src, 4);
                    src += 4;
                    System.arraycopy((byte[]) reader.data, reader.position, dest, src, row);
                    src += row;
                    reader.skipBytes(row);
                    nalIndex++;
                }
                arrayIndex++;
            }

            // An empty config yields a null list rather than a list holding an empty array.
            List<byte[]> storage2 = totalLength == 0 ? null : Collections.singletonList(dest);
            return new ObjectPool(storage2, lengthSizeMinusOne + 1);
        } catch (ArrayIndexOutOfBoundsException e) {
            throw new ParserException("Error parsing HEVC config", e);
        }
    }

    @Override
    @Nullable
    public T acquire() {
        int size = this.size;
        if (size > 0) {
            // Items are taken from the top, so the most recently released instance is returned
            // first.
            int temp = size - 1;
            Object[] items = (Object[]) storage;
            T result = (T) items[temp];
            items[temp] = null;
            size--;
            this.size = size;
            return result;
        }
        return null;
    }

    @Override
    public boolean release(T instance) {
        int temp = 0;
        boolean inPool = false;

        // Identity scan over the occupied slots; releasing an instance that is already pooled
        // throws.
        while (temp < size) {
            if (((Object[]) storage)[temp] == instance) {
                inPool = true;
                break;
            }
            temp++;
        }

        if (inPool) {
            throw new IllegalStateException("Already in the pool!");
        }
        int count = size;
        Object[] items = (Object[]) storage;
        if (count < items.length) {
            items[count] = instance;
            size = count + 1;
            return true;
        }
        // A full pool rejects the instance; with capacity 2, a third distinct release returns
        // false.
        return false;
    }

}

// Stands in for ExoPlayer's ParsableByteArray under the invented name app.video.ByteReader, with the members
// app.util.ObjectPool.parseHevcConfig reads: the bytes, the position and big-endian unsigned reads.
package app.video;

public final class ByteReader {
    public byte[] data;
    public int position;

    public ByteReader(byte[] data) {
        this.data = data;
    }

    public void skipBytes(int count) {
        position += count;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public int readUnsignedByte() {
        return data[position++] & 0xFF;
    }

    public int readUnsignedShort() {
        return (data[position++] & 0xFF) << 8 | (data[position++] & 0xFF);
    }
}

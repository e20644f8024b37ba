package app.ranges;

/**
 * A range of bytes in a stream, offset and length, with metadata about what it holds; equal when all three are.
 */
public class DataRange<T> {
    public final long offset;
    public final long length;
    public final T metadata;

    public DataRange(long offset, long length, T metadata) {
        this.offset = offset;
        this.length = length;
        this.metadata = metadata;
    }

    public long getLength() {
        return length;
    }

    @Override
    public int hashCode() {
        int result = 31 + (int) (length ^ (length >>> 32));
        result = result * 31 + (metadata == null ? 0 : metadata.hashCode());
        return result * 31 + (int) (offset ^ (offset >>> 32));
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        DataRange<?> other = (DataRange<?>) obj;
        return offset == other.offset && length == other.length
                && (metadata == null ? other.metadata == null : metadata.equals(other.metadata));
    }
}

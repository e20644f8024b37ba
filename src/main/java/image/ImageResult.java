package image;

import com.facebook.common.internal.Supplier;
import com.facebook.common.memory.PooledByteBuffer;
import com.facebook.common.memory.PooledByteBufferInputStream;
import com.facebook.common.references.CloseableReference;
import com.facebook.imageformat.ImageFormat;
import com.facebook.imagepipeline.common.ImageDecodeOptions;

import java.io.Closeable;
import java.io.FileInputStream;
import java.io.InputStream;

/**
 * Encoded image bytes to decode, held either in a pooled buffer or behind a stream supplier.
 */
public class ImageResult implements Closeable {
    public final CloseableReference<PooledByteBuffer> byteBufferRef;
    public final Supplier<FileInputStream> inputStreamSupplier;
    public ImageFormat imageFormat = ImageFormat.UNKNOWN;
    public int sampleSize = 1;
    public int streamSize = -1;
    public ImageDecodeOptions decodeOptions;

    public ImageResult(CloseableReference<PooledByteBuffer> byteBufferRef) {
        this.byteBufferRef = CloseableReference.cloneOrNull(byteBufferRef);
        this.inputStreamSupplier = null;
    }

    public void setDecodeOptions(ImageDecodeOptions decodeOptions) {
        this.decodeOptions = decodeOptions;
    }

    public int getSampleSize() {
        return sampleSize;
    }

    public InputStream getInputStream() {
        if (inputStreamSupplier != null) {
            return inputStreamSupplier.get();
        }
        CloseableReference<PooledByteBuffer> ref = CloseableReference.cloneOrNull(byteBufferRef);
        if (ref == null) {
            return null;
        }
        try {
            return new PooledByteBufferInputStream(ref.get());
        } finally {
            CloseableReference.closeSafely(ref);
        }
    }

    public int getSize() {
        if (byteBufferRef != null && byteBufferRef.isValid()) {
            return byteBufferRef.get().size();
        }
        return streamSize;
    }

    @Override
    public void close() {
        CloseableReference.closeSafely(byteBufferRef);
    }

    public static void closeSafely(ImageResult imageResult) {
        if (imageResult != null) {
            imageResult.close();
        }
    }
}

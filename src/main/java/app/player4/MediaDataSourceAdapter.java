/*
 * Serves a player's random-access reads from a sequential InputStream by moving the stream to each
 * requested offset before reading. The stream and the current offset live in Ref holders passed in
 * by the creator, so the creator and this adapter share them. Any stream placed in inputRef is
 * used on the next call. readAt keeps positionRef at the stream's offset, and getSize relies on
 * that value.
 */
package app.player4;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.kwai.video.player.misc.IMediaDataSource;

import java.io.IOException;
import java.io.InputStream;

import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Ref;

/**
 * 媒体流数据源
 *
 * @param positionRef 读取进度
 * @param inputRef    资源流
 */
public final class MediaDataSourceAdapter implements IMediaDataSource {

    public final Ref.LongRef positionRef;

    public final Ref.ObjectRef inputRef;

    public MediaDataSourceAdapter(Ref.LongRef positionRef, Ref.ObjectRef inputRef) {
        this.positionRef = positionRef;
        this.inputRef = inputRef;
    }

    @Override
    public void close() throws IOException {
        if (PatchProxy.applyVoid(this, MediaDataSourceAdapter.class, "3")) {
            return;
        }

        InputStream stream = (InputStream) inputRef.element;
        if (stream != null) {
            stream.close();
        }
    }

    /**
     * @param position  请求流位置
     * @param buffer    需加载的流数据
     * @param offset    开始读取位置
     * @param size      读取长度
     * @return 读取实际长度
     */
    @Override
    public int readAt(long position, @Nullable byte[] buffer, int offset, int size) throws IOException {
        if (PatchProxy.isSupport(MediaDataSourceAdapter.class)) {
            Object apply = PatchProxy.applyFourRefs(position, buffer, offset, size, this, MediaDataSourceAdapter.class, "1");
            if (apply != PatchProxyResult.class) {
                return ((Number) apply).intValue();
            }
        }
        // The result is -1 for a null buffer and 0 when there is no stream. Otherwise it is the
        // count InputStream.read returns, which is -1 at the end of the stream.
        int read;
        if (buffer != null) {
            // 还原数据
            if (positionRef.element >= position) {
                InputStream stream = (InputStream) inputRef.element;
                if (stream != null) {
                    stream.reset();
                }
                InputStream stream2 = (InputStream) inputRef.element;
                if (stream2 != null) {
                    stream2.skip(position);
                }
            } else {
                // Going forward only skips the gap: at offset 100, a request for 250 skips 150.
                long skip = position - positionRef.element;
                InputStream stream3 = (InputStream) inputRef.element;
                if (stream3 != null) {
                    stream3.skip(skip);
                }
            }
            positionRef.element = position;
            InputStream stream4 = (InputStream) inputRef.element;
            if (stream4 != null) {
                read = stream4.read(buffer, offset, size);
            } else {
                read = 0;
            }
            // A read of 0 or -1 leaves the offset at position.
            if (read > 0) {
                positionRef.element += read;
            }
        } else {
            read = -1;
        }
        return read;
    }

    @Override
    public long getSize() throws IOException {
        Object apply = PatchProxy.apply(this, MediaDataSourceAdapter.class, "2");
        // Size is the offset read so far plus what available() reports is left, or 0 when there
        // is no stream.
        return apply != PatchProxyResult.class ? ((Number) apply).longValue() : ((InputStream) inputRef.element) != null ? positionRef.element + ((InputStream) inputRef.element).available() : 0;
    }
}

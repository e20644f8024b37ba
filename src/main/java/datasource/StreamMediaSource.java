/*
 * Random-access IMediaDataSource over a forward-only InputStream that is obtained lazily from the
 * StreamDataSource's provider. position tracks how far into the stream the last operation left it,
 * so readAt can skip forward or reset and skip again. Failures are absorbed: getSize falls back to
 * 0, readAt returns -1 and close ignores errors.
 */
package datasource;

import android.util.Log;

import com.kwai.video.player.misc.IMediaDataSource;

import java.io.IOException;
import java.io.InputStream;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class StreamMediaSource implements IMediaDataSource {
	public final StreamDataSource streamDataSource;
	public long position;
	@NotNull
	public final Lazy lazyStream;

	@Override
	public long getSize() {
		long size;
		try {
			// available() is taken as the total size, read from the stream's current point.
			size = this.getStream().available();
		} catch (Exception exception) {
			size = 0L;
		}
		return size;
	}

	@Override
	public int readAt(long offSet, @Nullable byte[] buffer, int bufferOffset, int size) {
		int byteRead = -1;
		if (buffer != null) {
			try {
				// Example: at position 100, offset 150 skips 50 ahead; offset 40, or 100 itself,
				// calls reset and skips from the reset point, which is treated as offset zero.
				if (this.position < offSet) {
					this.position += skipFully(this.getStream(), offSet - this.position);
				} else {
					this.getStream().reset();
					this.position = skipFully(this.getStream(), offSet);
				}
				byteRead = this.getStream().read(buffer, bufferOffset, size);
				if (byteRead > 0) {
					this.position += (long)byteRead;
				}
			} catch (Exception exception) {
				Log.e("LocalDataSource", "read at", exception);
			}
		}
		return byteRead;
	}

	@Override
	public void close() {
		try {
			this.getStream().close();
		} catch (Exception exception) {
			// ignored
		}
	}

	/**
	 * skip may return 0 before the end, so one byte is read to make progress; a -1 read ends the
	 * loop and the shorter count is returned.
	 */
	private static long skipFully(InputStream stream, long count) throws IOException {
		long done = 0L;
		while (done < count) {
			long skipped = stream.skip(count - done);
			if (skipped <= 0L) {
				if (stream.read() < 0) {
					break;
				}
				skipped = 1L;
			}
			done += skipped;
		}
		return done;
	}

	@NotNull
	public final InputStream getStream() {
		return (InputStream) this.lazyStream.getValue();
	}

	public StreamMediaSource(StreamDataSource streamDataSource) {
		this.streamDataSource = streamDataSource;
		// Calling close before any read still opens the stream through this lazy value, then
		// closes it.
		this.lazyStream = LazyKt.lazy(new StreamSupplier(this));
	}
}

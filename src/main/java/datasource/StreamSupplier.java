/*
 * Lazy initializer for StreamMediaSource: invoking it calls the owning StreamDataSource's
 * streamProvider, so the stream is opened only when the media source first needs it.
 */
package datasource;

import kotlin.jvm.functions.Function0;

import java.io.InputStream;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Lambda;

public final class StreamSupplier extends Lambda<InputStream> implements Function0<InputStream> {
	public final StreamMediaSource streamMediaSource;

	@Override
	@NotNull
	public final InputStream invoke() {
		return this.streamMediaSource.streamDataSource.streamProvider.invoke();
	}

	public StreamSupplier(StreamMediaSource streamMediaSource) {
		super(0);
		this.streamMediaSource = streamMediaSource;
	}
}

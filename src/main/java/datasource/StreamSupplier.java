package datasource;

import java.io.InputStream;

import org.jetbrains.annotations.NotNull;

import app.common.util.n0_2;

/**
 * Defers to the owning StreamDataSource's provider, so the stream is only requested when invoke
 * runs.
 */
public final class StreamSupplier extends n0_2<InputStream> implements rn3.a_2<InputStream> {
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

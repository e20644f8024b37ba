package datasource;

import android.content.res.Resources;

import java.io.InputStream;

import org.jetbrains.annotations.NotNull;

import app.common.util.l0_2;
import app.common.util.n0_2;

/**
 * Opens the raw resource each time invoke runs. A missing rawId surfaces as
 * Resources.NotFoundException.
 */
public final class RawStreamProvider extends n0_2<InputStream> implements rn3.a_2<InputStream> {
	public final Resources resource;
	public final int rawId;

	@Override
	@NotNull
	public final InputStream invoke() {
		InputStream inputStream = this.resource.openRawResource(this.rawId);
		l0_2.o(inputStream, "resource.openRawResource(rawId)");
		return inputStream;
	}

	public RawStreamProvider(Resources resource, int rawId) {
		super(0);
		this.resource = resource;
		this.rawId = rawId;
	}
}

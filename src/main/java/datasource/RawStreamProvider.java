/*
 * Supplies an InputStream over the raw resource rawId, opened from the held Resources each time
 * invoke runs; an id with no resource surfaces as the exception openRawResource throws.
 */
package datasource;

import kotlin.jvm.functions.Function0;

import android.content.res.Resources;

import java.io.InputStream;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RawStreamProvider extends Lambda<InputStream> implements Function0<InputStream> {
	public final Resources resource;
	public final int rawId;

	@Override
	@NotNull
	public final InputStream invoke() {
		InputStream inputStream = this.resource.openRawResource(this.rawId);
		Intrinsics.checkNotNullExpressionValue(inputStream, "resource.openRawResource(rawId)");
		return inputStream;
	}

	public RawStreamProvider(Resources resource, int rawId) {
		super(0);
		this.resource = resource;
		this.rawId = rawId;
	}
}

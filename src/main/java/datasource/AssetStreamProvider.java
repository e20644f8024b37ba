/*
 * Supplies an InputStream for the asset at assetPath, opened through SplitAssetHelper with the
 * held Resources' AssetManager each time invoke runs. Any Throwable from that open, a checked
 * IOException included, propagates as itself through rethrow rather than wrapped.
 */
package datasource;

import kotlin.jvm.functions.Function0;

import android.content.res.Resources;

import com.kwai.plugin.dva.split.SplitAssetHelper;

import java.io.InputStream;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AssetStreamProvider extends Lambda<InputStream> implements Function0<InputStream> {
	public final Resources resource;
	public final String assetPath;

	@Override
	@NotNull
	public final InputStream invoke() {
		try {
			InputStream inputStream = SplitAssetHelper.open(this.resource.getAssets(), this.assetPath);
			Intrinsics.checkNotNullExpressionValue(inputStream, "resource.assets.open(assetPath)");
			return inputStream;
		} catch (Throwable thrown) {
			// rethrow never returns; the surrounding throw only tells the compiler that invoke
			// ends here.
			throw rethrow(thrown);
		}
	}

	public AssetStreamProvider(Resources resource, String assetPath) {
		super(0);
		this.resource = resource;
		this.assetPath = assetPath;
	}

	// passes checked exceptions on without declaring them
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}

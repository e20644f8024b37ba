/*
 * Player source that feeds media from an InputStream supplier: configure installs a new
 * StreamMediaSource wrapping this object as the build's media data source. No stream is opened
 * here; StreamMediaSource calls streamProvider lazily on first access. resId labels the source and
 * defaults to the provider's string form. Cache, seamless mode and attachPlayer follow
 * PlayerDefaults.
 */
package datasource;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.JvmOverloads;

import com.kwai.video.wayne.player.builder.WayneBuildData;
import com.kwai.video.wayne.player.main.IWaynePlayer;

import java.io.InputStream;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class StreamDataSource implements PlayerSource {
	@NotNull
	public static final Companion companion;
	@NotNull
	public final Function0<InputStream> streamProvider;
	@NotNull
	public final String resId;

	@Override
	public void configure(@NotNull WayneBuildData playerBuildData) {
		Intrinsics.checkNotNullParameter(playerBuildData, "playerBuildData");
		// Each configure call creates its own StreamMediaSource, and each one invokes the provider
		// separately when first used.
		playerBuildData.setMediaDataSource(new StreamMediaSource(this));
	}

	@JvmOverloads
	public StreamDataSource(@NotNull Function0<? extends InputStream> streamProvider, @NotNull String resId) {
		Intrinsics.checkNotNullParameter(streamProvider, "streamProvider");
		Intrinsics.checkNotNullParameter(resId, "resId");
		this.streamProvider = (Function0<InputStream>) streamProvider;
		this.resId = resId;
	}

	// the provider's own string form serves as the resource id
	@JvmOverloads
	public StreamDataSource(@NotNull Function0<? extends InputStream> streamProvider) {
		this(streamProvider, streamProvider.toString());
	}

	@Override
	public boolean isCacheEnabled() {
		return PlayerDefaults.isCacheEnabled(this);
	}

	@Override
	public boolean isSeamless() {
		return PlayerDefaults.isSeamless(this);
	}

	@Override
	public void attachPlayer(IWaynePlayer player) {
		PlayerDefaults.attachPlayer(this, player);
	}

	static {
		companion = new Companion(null);
	}

	public static final class Companion {
		public Companion() {
		}

		public Companion(DefaultConstructorMarker marker) {
		}
	}
}

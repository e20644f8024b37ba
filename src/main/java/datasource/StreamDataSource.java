package datasource;

import com.kwai.video.wayne.player.builder.WayneBuildData;
import com.kwai.video.wayne.player.main.IWaynePlayer;

import java.io.InputStream;

import org.jetbrains.annotations.NotNull;

import app.common.util.l0_2;
import app.common.util.w_2;

/**
 * Plays media read from an InputStream obtained through streamProvider; resId identifies the
 * source.
 */
public final class StreamDataSource implements PlayerSource {
	@NotNull
	public static final Companion companion;
	@NotNull
	public final rn3.a_2<InputStream> streamProvider;
	@NotNull
	public final String resId;

	@Override
	public void configure(@NotNull WayneBuildData playerBuildData) {
		l0_2.p(playerBuildData, "playerBuildData");
		// Each configure call builds a new StreamMediaSource, so each player build keeps its own
		// read position and stream holder.
		playerBuildData.setMediaDataSource(new StreamMediaSource(this));
	}

	@qn3.i_2
	public StreamDataSource(@NotNull rn3.a_2<? extends InputStream> streamProvider, @NotNull String resId) {
		l0_2.p(streamProvider, "streamProvider");
		l0_2.p(resId, "resId");
		// The cast only widens what callers read: a provider of any InputStream subtype still
		// yields InputStreams.
		this.streamProvider = (rn3.a_2<InputStream>) streamProvider;
		this.resId = resId;
	}

	// the provider's own string form serves as the resource id
	@qn3.i_2
	public StreamDataSource(@NotNull rn3.a_2<? extends InputStream> streamProvider) {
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

		public Companion(w_2 marker) {
		}
	}
}

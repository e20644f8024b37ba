/*
 * Contract for a source that sets up a player build: configure fills the WayneBuildData, and the
 * rest report caching, seamless mode and player attachment.
 */
package datasource;

import kotlin.jvm.JvmDefault;

import kotlin.Metadata;

import com.kwai.video.wayne.player.builder.WayneBuildData;
import com.kwai.video.wayne.player.main.IWaynePlayer;

import org.jetbrains.annotations.NotNull;

@Metadata
public interface PlayerSource {
	@JvmDefault
	boolean isCacheEnabled();

	@JvmDefault
	boolean isSeamless();

	@JvmDefault
	void attachPlayer(@NotNull IWaynePlayer player);

	void configure(@NotNull WayneBuildData playerBuildData);
}

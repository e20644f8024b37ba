package datasource;

import kotlin.Metadata;

import com.kwai.video.wayne.player.builder.WayneBuildData;
import com.kwai.video.wayne.player.main.IWaynePlayer;

import org.jetbrains.annotations.NotNull;

@Metadata
public interface PlayerSource {
	@qn3.b_2
	boolean isCacheEnabled();

	@qn3.b_2
	boolean isSeamless();

	@qn3.b_2
	void attachPlayer(@NotNull IWaynePlayer player);

	/**
	 * Each implementation installs its own media data source into the build data.
	 */
	void configure(@NotNull WayneBuildData playerBuildData);
}

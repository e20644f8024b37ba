package playdata;

import com.kwai.framework.player.core.KwaiPlayerApi;
import com.kwai.framework.player.core.PlayerFactory;
import com.kwai.framework.player.multisource.MultiSourcePlayerFactory;
import com.kwai.framework.player.multisource.PlaySourceSwitcher;
import com.kwai.video.player.mid.multisource.switcher.Switcher;
import com.kwai.video.wayne.player.builder.WayneBuildData;

/**
 * Builds the internal players of a multi-source player from one base build data: each build
 * takes the start position of the build it is asked for, and the source that is current.
 */
public class PlaySource implements MultiSourcePlayerFactory {
    public final WayneBuildData buildData;

    public PlaySource(WayneBuildData buildData) {
        this.buildData = buildData;
    }

    @Override
    public boolean isSwitchable() {
        return true;
    }

    @Override
    public KwaiPlayerApi createPlayer(WayneBuildData spec) {
        buildData.setStartPosition(spec.startPosition);
        return PlayerFactory.create(buildData);
    }

    @Override
    public KwaiPlayerApi createPlayerWithSource(WayneBuildData builder, PlaySourceSwitcher.PlaySource source) {
        buildData.setStartPosition(builder.startPosition);
        source.applyBuildData(buildData);
        return PlayerFactory.create(buildData);
    }

    @Override
    public KwaiPlayerApi createPlayerForSwitcher(WayneBuildData builder, Switcher switcher) {
        buildData.setStartPosition(builder.startPosition);
        buildData.setSwitcher(switcher);
        switcher.injectDataSource(buildData);
        return PlayerFactory.create(buildData);
    }

    @Override
    public KwaiPlayerApi createPlayerWithSwitcher(WayneBuildData builder, PlaySourceSwitcher.PlaySource source, Switcher switcher) {
        buildData.setStartPosition(builder.startPosition);
        buildData.setSwitcher(switcher);
        source.applyBuildData(buildData);
        return PlayerFactory.create(buildData);
    }
}

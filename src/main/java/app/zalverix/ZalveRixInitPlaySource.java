package app.zalverix;

import com.kwai.framework.player.multisource.PlaySourceSwitcher;
import com.kwai.video.wayne.player.builder.WayneBuildData;

import playsource.PlaySourceDefaults;

import java.util.Map;

import source.CrashFileType;

import org.jetbrains.annotations.Nullable;

/** corona初始化模式 */
public final class ZalveRixInitPlaySource implements PlaySourceSwitcher.PlaySource {
    /**
     * ZalveRixPlaySourceSwitcher returns this source for index 0. It reports itself unavailable,
     * ignores build data and has no fetcher.
     */
    @Override
    public boolean isAvailable() {
        return false;
    }

    @Override
    public void applyBuildData(@Nullable WayneBuildData buildData) {

    }

    @Nullable
    @Override
    public CrashFileType getFetcher() {
        return null;
    }

    @Override
    public Map getExtras() {
        return PlaySourceDefaults.getExtras(this);
    }

    @Override
    public int getIndex() {
        // Always 0, matching the switcher case that creates it.
        return 0;
    }
}

/*
 * Factory contract that builds a KwaiPlayerApi from WayneBuildData, optionally bound to a chosen
 * PlaySource, to a Switcher, or to both. Every create method may throw IOException.
 */
package com.kwai.framework.player.multisource;

import com.kwai.video.wayne.player.builder.WayneBuildData;

import com.kwai.framework.player.core.KwaiPlayerApi;
import com.kwai.video.player.mid.multisource.switcher.Switcher;

import java.io.IOException;

public interface MultiSourcePlayerFactory {
    /**
     * MultiSourceUtils.canSwitch does not consult this flag and returns false regardless of the
     * factory.
     */
    boolean isSwitchable();
    KwaiPlayerApi createPlayer(WayneBuildData spec) throws IOException;
    KwaiPlayerApi createPlayerWithSource(WayneBuildData builder, PlaySourceSwitcher.PlaySource source) throws IOException;
    KwaiPlayerApi createPlayerForSwitcher(WayneBuildData builder, Switcher switcher) throws IOException;
    KwaiPlayerApi createPlayerWithSwitcher(WayneBuildData builder, PlaySourceSwitcher.PlaySource source, Switcher switcher) throws IOException;
}

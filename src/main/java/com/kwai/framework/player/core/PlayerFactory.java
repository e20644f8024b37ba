package com.kwai.framework.player.core;

import com.kwai.video.wayne.player.builder.WayneBuildData;
import com.kwai.video.wayne.player.main.WaynePlayerFactory;

/** Builds a player from its build data, on a Wayne player made for that data. */
public final class PlayerFactory {
    private PlayerFactory() {
    }

    public static KwaiPlayerApi create(WayneBuildData buildData) {
        return new MediaPlayerImpl(WaynePlayerFactory.createPlayer(buildData));
    }
}

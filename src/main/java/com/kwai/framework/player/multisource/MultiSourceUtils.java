/*
 * Static helpers over a MultiSourcePlayerFactory. As written, createPlayer returns null and
 * canSwitch returns false whatever factory or build data is passed, so callers must handle a null
 * player.
 */
package com.kwai.framework.player.multisource;

import com.kwai.video.wayne.player.builder.WayneBuildData;

import com.kwai.framework.player.core.KwaiPlayerApi;

import java.io.IOException;

public final class MultiSourceUtils {
    public static KwaiPlayerApi createPlayer(MultiSourcePlayerFactory factory, WayneBuildData spec) throws IOException {
        return null;
    }

    public static boolean canSwitch(MultiSourcePlayerFactory factory) {
        return false;
    }

}

// Stand-in for the Kwai player kit's default build-data hook: leaves the build data as it is.
package com.kwai.library.kwaiplayerkit.framework;

import callback.ValueConsumer;

import com.kwai.video.wayne.player.builder.WayneBuildData;

public final class DefaultBuildDataConsumer implements ValueConsumer<WayneBuildData> {
    public static final DefaultBuildDataConsumer INSTANCE = new DefaultBuildDataConsumer();

    @Override
    public void accept(WayneBuildData value) {
    }
}

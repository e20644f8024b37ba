// Stand-in for the Wayne player SDK's build data: what a new player is to play.
package com.kwai.video.wayne.player.builder;

import com.kwai.video.player.misc.IMediaDataSource;

public class WayneBuildData {
    public IMediaDataSource mediaDataSource;

    public void setMediaDataSource(IMediaDataSource mediaDataSource) {
        this.mediaDataSource = mediaDataSource;
    }
}

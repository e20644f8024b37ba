// Stand-in for the Kwai media player SDK's live player builder; it only records the options set on it.
package com.kwai.video.player.kwai_player;

public class KwaiPlayerLiveBuilder {
    public long ksecurityFunPtr;
    public boolean usePipelineV2;
    public boolean disconnectWindow;

    public KwaiPlayerLiveBuilder setKsecurityFunPtr(long funPtr) {
        this.ksecurityFunPtr = funPtr;
        return this;
    }

    public KwaiPlayerLiveBuilder enableUsePipelineV2(boolean enable) {
        this.usePipelineV2 = enable;
        return this;
    }

    public KwaiPlayerLiveBuilder enableDisconnectWindow(boolean enable) {
        this.disconnectWindow = enable;
        return this;
    }
}

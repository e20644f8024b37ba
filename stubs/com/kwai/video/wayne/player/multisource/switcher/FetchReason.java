// Stand-in for the Wayne player SDK's reason for fetching another source.
package com.kwai.video.wayne.player.multisource.switcher;

public enum FetchReason {
    UNKNOW
}

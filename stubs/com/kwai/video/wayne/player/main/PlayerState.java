// Stand-in for the Kwai Wayne player SDK's state enum com.kwai.video.wayne.player.main.PlayerState.
package com.kwai.video.wayne.player.main;

public enum PlayerState {
    Idle,
    Preparing,
    Prepared,
    Playing,
    Paused,
    Completion,
    Error,
    Released
}

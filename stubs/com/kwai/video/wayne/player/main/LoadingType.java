// Stand-in for the Kwai Wayne player SDK's loading cause enum.
package com.kwai.video.wayne.player.main;

public enum LoadingType {
}

// Stand-in for the Wayne player SDK's build data.
package com.kwai.video.wayne.player.builder;

public class WayneBuildData {
}

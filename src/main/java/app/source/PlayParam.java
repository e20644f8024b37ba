package app.source;

import com.kwai.video.wayne.player.builder.WayneBuildData;

/**
 * The build data of one (re)build of a multi-source player's internal player: which build it is,
 * where to start, and whether the switch that asked for it was a type-3 switch.
 */
public class PlayParam extends WayneBuildData {
    public final int retryCount;
    public final boolean fromTypeThreeSwitch;

    public PlayParam(int retryCount, long startPosition, boolean fromTypeThreeSwitch) {
        this.retryCount = retryCount;
        this.fromTypeThreeSwitch = fromTypeThreeSwitch;
        setStartPosition(startPosition);
    }
}

package playerstate;

import com.kwai.video.wayne.player.main.IWaynePlayer;
import com.kwai.video.wayne.player.main.PlayerState;

import app.player.qos.PlayerQosRecorder;
import qosreport.KpQosReporter;

/**
 * The player layer's state codes for the Wayne player's states: 0 idle, 1 preparing, 2 prepared,
 * 3 playing, 4 paused, 5 completed, 7 error, 8 released.
 */
public final class PlayerStateHelper {
    public static final String KEY_KP_QOS_REPORTER = "KEY_KP_QOS_REPORTER";

    private PlayerStateHelper() {
    }

    public static int toStateCode(PlayerState state) {
        switch (state) {
            case Preparing:
                return 1;
            case Prepared:
                return 2;
            case Playing:
                return 3;
            case Paused:
                return 4;
            case Completion:
                return 5;
            case Error:
                return 7;
            case Released:
                return 8;
            default:
                return 0;
        }
    }

    /** Gives the Wayne player its QoS reporter, unless it has one. */
    public static void bindQosReporter(IWaynePlayer player) {
        if (player.getExtra(KEY_KP_QOS_REPORTER) == null) {
            player.putExtra(KEY_KP_QOS_REPORTER, new KpQosReporter(new PlayerQosRecorder()));
        }
    }
}

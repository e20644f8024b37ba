/*
 * Holds a static video frame-drop config and checks whether current device conditions allow a
 * drop. checkStrategy applies each configured threshold in turn and returns false at the first one
 * that fails; a null threshold is skipped, so a config with every threshold null allows every
 * case. thermalStatus starts at -2, which checkStrategy maps to UNKNOWN until it is changed.
 */
package com.kwai.performance.overhead.battery.animation;

import androidx.annotation.Keep;

import com.kwai.performance.overhead.battery.monitor.BatteryStatusMonitor;

import java.util.Map;
import java.util.Set;

@Deprecated
public class VideoFpsDegradeHelper {

    public static VideoFpsDegradeConfig config;

    public static boolean degradeEnabled = true;

    public static int thermalStatus = -2;

    @Keep
    public static class VideoFpsDegradeConfig {
        public static final int DISABLE_DROP_FRAME = -1;
        public boolean enableVideoDropFrame;
        public Map<String, Map<String, Integer>> dropFramePageConfig;
        public Integer batteryRateEltStrategy;
        public Set<String> thermalStatusStrategy;
        public Integer batteryTempEgtStrategy;
        public Integer videoFpsEgtStrategy;
        public Boolean openCommentPanel;

        @SuppressWarnings("SpellCheckingInspection")
        @Override
        public String toString() {
            return "VideoFpsDegradeConfig{" +
                    "enableVideoDropFrame=" + enableVideoDropFrame +
                    ", dropFramePageConfig=" + dropFramePageConfig +
                    ", batteryRateEltStrategy=" + batteryRateEltStrategy +
                    ", thermalStatusStrategy=" + thermalStatusStrategy +
                    ", batteryTempEgtStrategy=" + batteryTempEgtStrategy +
                    ", videoFpsEgtStrategy=" + videoFpsEgtStrategy +
                    ", openCommentPanel=" + openCommentPanel +
                    '}';
        }

        /**
         * Returns true only when every configured check passes; the type argument matters only for
         * the comment panel rule.
         */
        public boolean checkStrategy(int type, int fps) {
            // Requires fps at or above videoFpsEgtStrategy; for example, a threshold of 30 rejects
            // 24.
            if (videoFpsEgtStrategy != null && fps < videoFpsEgtStrategy) {
                return false;
            }

            // Requires the battery level at or below batteryRateEltStrategy.
            if (batteryRateEltStrategy != null
                    && BatteryStatusMonitor.batteryLevel > batteryRateEltStrategy) {
                return false;
            }

            // For example, a threshold of 40 rejects any raw reading below 400.
            if (batteryTempEgtStrategy != null
                    && BatteryStatusMonitor.getBatteryTemperature() < batteryTempEgtStrategy * 10) {
                // Battery temperature from low-level is 10 times the value in the panel.
                return false;
            }

            //noinspection SpellCheckingInspection
            if (thermalStatusStrategy != null) {
                // Codes outside 0 to 6, including the initial -2, stay UNKNOWN; the set must
                // contain the resulting name, so listing UNKNOWN admits unmapped codes.
                String thermalStatusString = "UNKNOWN";
                switch (thermalStatus) {
                    case 0:
                        thermalStatusString = "NORMAL";
                        break;
                    case 1:
                        thermalStatusString = "FAIL";
                        break;
                    case 2:
                        thermalStatusString = "MODERATE";
                        break;
                    case 3:
                        thermalStatusString = "SERIOUS";
                        break;
                    case 4:
                        thermalStatusString = "CRITICAL";
                        break;
                    case 5:
                        thermalStatusString = "EMERGENCY";
                        break;
                    case 6:
                        thermalStatusString = "SHUTDOWN";
                        break;
                }
                if (!thermalStatusStrategy.contains(thermalStatusString)) {
                    return false;
                }
            }

            // Any non-null openCommentPanel, true or false, rejects type 2.
            if (openCommentPanel != null && type == 2) {
                return false;
            }

            return true;
        }
    }

}

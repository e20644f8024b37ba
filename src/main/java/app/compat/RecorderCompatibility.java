/*
 * Derives hardware encoding compatibility status from the values PrefsHelper keeps, and feeds it
 * to the report suppliers. Loading this class first runs PrefsHelper's own initialization, because
 * the static block calls PrefsHelper. The static block then logs a pending crash once and turns an
 * unfinished test into a stored false result, before it sets isRecorderCompatible. The getters
 * read through PrefsHelper, and each one returns a PatchProxy result instead whenever that result
 * is not the PatchProxyResult.class sentinel.
 */
package app.compat;

import prefs.EditorCommitter;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import app.base2.PostApiTag;

import prefs.EditorCommitter;

public class RecorderCompatibility {

    /**
     * Holds the "4wait_stop" flag as it was read at class load; this class does not refresh it
     * afterwards.
     */
    public static boolean isRecorderCompatible = false;

    static {
        // Report a crash left over from an earlier recording only once
        if (PrefsHelper.isWaitStopEnabled()) {
            // The reported flag limits the warning to one per stored state. Once the flag is
            // written as true, later class loads skip the log until the preferences are cleared.
            Object reported = PatchProxy.apply(null, PrefsHelper.class, "19");
            if (reported != PatchProxyResult.class ? !((Boolean) reported).booleanValue()
                    : !PrefsHelper.getEncodePrefs().getBoolean("hardware_encode_crash_reported:4", false)) {
                if (!PatchProxy.applyVoid(null, PatchTag.class, "5")) {
                    PostApiTag.getInstance().logWarn("RecorderCompatibility", "crash happened when recording");
                }
                if (!PatchProxy.applyVoid(null, PrefsHelper.class, "20")) {
                    EditorCommitter.apply(PrefsHelper.getEncodePrefs().edit().putBoolean("hardware_encode_crash_reported:4", true));
                }
            }
        }
        // A test that did not stop cleanly counts as a failed compatibility test
        Object waitTestStop = PatchProxy.apply(null, PrefsHelper.class, "27");
        if (waitTestStop != PatchProxyResult.class ? ((Boolean) waitTestStop).booleanValue()
                : PrefsHelper.getEncodePrefs().getBoolean("4wait_test_stop", false)) {
            // Stores false under the same key that getHardwareEncodeCompatibility reads, so
            // getCompatibilityResult reports false from then on.
            if (!PatchProxy.applyVoidBoolean(PrefsHelper.class, "7", null, false)) {
                EditorCommitter.apply(PrefsHelper.getEncodePrefs().edit().putBoolean("hardware_encode_compatibility:15", false));
            }
            Exception e = new Exception("uncatched crash when tesing");
            if (!PatchProxy.isSupport(PatchTag.class) || !PatchProxy.applyVoidThreeRefs(e, -1L, 720, null, PatchTag.class, "2")) {
                PostApiTag.getInstance().logError("RecorderCompatibility", "720 onFailed\n", e);
            }
        }
        isRecorderCompatible = PrefsHelper.isWaitStopEnabled();
    }

    public static Boolean getCompatibilityResult() {
        Object patched = PatchProxy.apply(null, RecorderCompatibility.class, "7");
        if (patched != PatchProxyResult.class) {
            return (Boolean) patched;
        }
        return PrefsHelper.getHardwareEncodeCompatibility();
    }

    public static int getSuccessResolution() {
        Object patched = PatchProxy.apply(null, RecorderCompatibility.class, "14");
        if (patched != PatchProxyResult.class) {
            return ((Number) patched).intValue();
        }
        return PrefsHelper.getHardwareEncodeResolution();
    }

    public static long getSuccessAverageCostTime() {
        Object patched = PatchProxy.apply(null, RecorderCompatibility.class, "15");
        if (patched != PatchProxyResult.class) {
            return ((Number) patched).longValue();
        }
        int resolution = PrefsHelper.getHardwareEncodeResolution();
        Object patchedCost = PatchProxy.applyInt(PrefsHelper.class, "33", null, resolution);
        long averageCostTime;
        if (patchedCost != PatchProxyResult.class) {
            averageCostTime = ((Number) patchedCost).longValue();
        } else {
            // With a stored resolution of 720 the key becomes
            // "hardware_encode_resolution_average_cost_time:4_720", and an absent key yields 0.
            String key = "hardware_encode_resolution_average_cost_time:4_" + resolution;
            averageCostTime = PrefsHelper.getEncodePrefs().getLong(key, 0L);
        }
        return averageCostTime;
    }

    /**
     * True only when a compatibility result is stored as true and either isRecorderCompatible is
     * set or the record fail count is above zero. For example, true, false and a count of 2 give
     * true, while no stored result gives false.
     */
    public static boolean hasRecordFailure() {
        Object patched = PatchProxy.apply(null, RecorderCompatibility.class, "6");
        if (patched != PatchProxyResult.class) {
            return (Boolean) patched;
        }
        Boolean result = PrefsHelper.getHardwareEncodeCompatibility();
        if (result == null) return false;
        if (!result) return false;
        if (isRecorderCompatible) return true;
        Object patchedCount = PatchProxy.apply(null, PrefsHelper.class, "10");
        int recordFailCount = patchedCount != PatchProxyResult.class ? ((Number) patchedCount).intValue()
                : PrefsHelper.getEncodePrefs().getInt("record_fail_cnt:4_fps_v1", 0);
        return recordFailCount > 0;
    }
}

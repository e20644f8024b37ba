/*
 * Callback for a share that hands off to a third-party app, with static helpers giving default
 * handling. The start and end helpers stamp "third_sdk_start" and "third_sdk_end" stages on the
 * performance stat. The config-ready helper writes a "social_share_will_jump_third_app" key-info
 * log that carries the share channel when one is known.
 */
package share.third;

import app.share.report.PerformanceStat;
import app.share.report.ShareDebugLogKt;
import app.share.report.ShareLocalLogKeyInfo;

import com.kwai.robust.PatchProxy;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import share.panel.ShareConfiguration;
import model.ShareEventData;

public interface ThirdShareCallback {
    void onShareEnd(@NotNull PerformanceStat stat);

    void onShareStart(@NotNull PerformanceStat stat);

    void onShareConfigReady(@NotNull ShareConfiguration ksConf);

    /**
     * The helpers take the callback as their first argument but use it only in the proxy call.
     */
    public static final class ThirdShareHelper {

        public static void onShareConfigReady(@NotNull ThirdShareCallback callback, @NotNull ShareConfiguration ksConf) {
            // Stays null when the share style or its share object is missing, and the log is still
            // written.
            String shareChannel = null;
            if (PatchProxy.applyVoidTwoRefs(callback, ksConf, null, ThirdShareHelper.class, "3")) {
                return;
            }

            // Only the configuration is null-checked; a null callback is accepted.
            Intrinsics.checkNotNullParameter(ksConf, "conf");
            ShareEventData shareStyleInfo = ksConf.getShareStyle();
            if (shareStyleInfo != null) {
                ShareEventData.ShareObject shareAnyData = shareStyleInfo.mShareAnyData;
                if (shareAnyData != null) {
                    shareChannel = shareAnyData.mShareChannel;
                }
            }
            // Of the key-info fields, only the event name and the channel are set here; the other
            // object slots are null.
            ShareDebugLogKt.logShareKeyInfo(new ShareLocalLogKeyInfo("social_share_will_jump_third_app", null, null, null, null, null, null, shareChannel, null, null, 894, null), ksConf);
        }

        public static void onShareEnd(@NotNull ThirdShareCallback callback, @NotNull PerformanceStat ksSharePerformanceStat) {
            if (PatchProxy.applyVoidTwoRefs(callback, ksSharePerformanceStat, null, ThirdShareHelper.class, "2")) {
                return;
            }

            Intrinsics.checkNotNullParameter(ksSharePerformanceStat, "ksSharePerformanceStat");
            // Each helper returns early without marking a stage when the proxy handles the call.
            ksSharePerformanceStat.markStage("third_sdk_end");
        }

        public static void onShareStart(@NotNull ThirdShareCallback callback, @NotNull PerformanceStat ksSharePerformanceStat) {
            if (PatchProxy.applyVoidTwoRefs(callback, ksSharePerformanceStat, null, ThirdShareHelper.class, "1")) {
                return;
            }

            Intrinsics.checkNotNullParameter(ksSharePerformanceStat, "ksSharePerformanceStat");
            ksSharePerformanceStat.markStage("third_sdk_start");
        }
    }
}

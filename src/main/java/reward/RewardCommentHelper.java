/*
 * Decides whether the reward comment entry is enabled and holds a fixed list of thresholds.
 * isCommentEnabled requires three things: RewardConfig.minLevel is at least 3, the
 * "enableDetailRewardLamp" experiment is off, and the stored CommentConfig allows adding comments.
 * The photo argument is only passed to the patch hook.
 */
package reward;

import com.kwai.framework.abtest.AbTestManager;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.gifshow.entity.QPhoto;

import java.util.Arrays;
import java.util.List;

import prefs.AppPrefs;
import rewardcomment.CommentConfig;

public final class RewardCommentHelper {

    /**
     * Arrays.asList gives a fixed-size list: set works, but add and remove throw.
     */
    public static final List<Integer> thresholds;

    static {
        thresholds = Arrays.asList(10, 60, 200, 520);
    }

    public static boolean isCommentEnabled(final QPhoto photo) {
        Object patchResult = PatchProxy.applyOneRefs(photo, null, RewardCommentHelper.class, "7");
        if (patchResult != PatchProxyResult.class) {
            return (Boolean) patchResult;
        }
        // With no flag value, minLevel is 2 on API R and above and 4 below. So the feature can
        // pass this check on newer devices only when the flag sets a level of at least 3.
        if (RewardConfig.minLevel.get() < 3) {
            return false;
        }
        if (AbTestManager.isEnabled("enableDetailRewardLamp")) {
            return false;
        }
        // A missing stored config disables the feature.
        final CommentConfig config = AppPrefs.getConfig(CommentConfig.class);
        return config != null && config.mEnableAddComment;
    }

    /**
     * Callback pair for show and dismiss events; no implementation is shown.
     */
    public interface VisibilityListener {
        void onDismiss();

        void onShow();
    }
}

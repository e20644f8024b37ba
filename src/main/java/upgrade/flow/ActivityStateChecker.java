/*
 * Decides whether a FragmentActivity is unusable for fragment work. That is true when the activity
 * is null or finishing, or when its support FragmentManager is missing, has already saved its
 * state, or is destroyed.
 */
package upgrade.flow;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

public class ActivityStateChecker {

    public static boolean isActivityUnusable(FragmentActivity activity) {
        Object apply = PatchProxy.applyOneRefs(activity, null, ActivityStateChecker.class, "1");
        if (apply != PatchProxyResult.class) {
            return ((Boolean) apply).booleanValue();
        } else if (activity == null || activity.isFinishing()) {
            return true;
        } else {
            FragmentManager fm = activity.getSupportFragmentManager();
            // A saved state counts as unusable because committing fragment transactions after
            // state is saved throws.
            return fm == null || fm.isStateSaved() || fm.isDestroyed();
        }
    }
}

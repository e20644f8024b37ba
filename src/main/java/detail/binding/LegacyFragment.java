/*
 * Presenter subclass that overrides getActivity to return a GifshowActivity. It first offers the
 * call to PatchProxy and otherwise finds the activity from the presenter's context.
 */
package detail.binding;

import android.app.Activity;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.gifshow.activity.GifshowActivity;

import presenter.BasePresenter;

import activityutil.ContextActivityFinder;

@Deprecated
public class LegacyFragment<T> extends BasePresenter<T> {
    @Override
    public Activity getActivity() {
        Activity activity;
        Object apply = PatchProxy.apply(this, LegacyFragment.class, "4");
        // PatchProxyResult.class means no replacement result was produced; any other object is
        // used as the activity.
        if (apply != PatchProxyResult.class) {
            activity = (GifshowActivity) apply;
        } else {
            // A context whose activity is not a GifshowActivity makes this cast throw.
            activity = (GifshowActivity) ContextActivityFinder.findActivity(getContext());
        }
        return activity;
    }
}

/*
 * Touch listener installed on the pager. It forwards down and up events to the owner's refresh
 * view, and on a down event re-enables that view when the pager sits on its first valid item.
 * setIntercept writes straight through to the refresh view's enabled flag.
 */
package slide.refresh;

import android.view.MotionEvent;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import touch.events.TouchListener;

/**
 * Pull-to-refresh event interceptor when slip
 */
public class PullInterceptor implements TouchListener {
    public final SlideRefreshController owner;

    public PullInterceptor(SlideRefreshController owner) {
        this.owner = owner;
    }

    @Override
    public boolean onTouchDown(MotionEvent ev) {
        Object result = PatchProxy.applyOneRefs(ev, this, PullInterceptor.class, "1");
        if (result != PatchProxyResult.class) {
            return (Boolean) result;
        }
        // Pulling is re-enabled only at the top. For example, if the current item equals
        // getFirstValidItemPosition() and the view was disabled, it is turned back on before the
        // event is forwarded.
        if (!owner.refreshView.isEnabled() && owner.layoutManager.getCurrentItem() == owner.layoutManager.getFirstValidItemPosition()) {
            owner.refreshView.setEnabled(true);
        }
        // Pass the event on to the RefreshLayout
        owner.refreshView.B(ev);
        // Reports the event as handled whether or not the refresh view is enabled.
        return true;
    }

    @Override
    public boolean onTouchUp(MotionEvent ev) {
        Object result = PatchProxy.applyOneRefs(ev, this, PullInterceptor.class, "2");
        if (result != PatchProxyResult.class) {
            return (Boolean) result;
        }
        owner.refreshView.C(ev);
        return true;
    }

    @Override
    public void setIntercept(boolean intercept) {
        if (PatchProxy.applyVoidBoolean(PullInterceptor.class, "3", this, intercept)) {
            return;
        }
        owner.refreshView.setEnabled(intercept);
    }
}

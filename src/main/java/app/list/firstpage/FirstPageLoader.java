/*
 * Decides whether a list's first page should be requested and, if so, sends the first-page request
 * event through the page's event hub. The PageContext given to the constructor supplies both the
 * page list that is checked for emptiness and the dispatcher that receives the event. Each method
 * first offers the call to a PatchProxy hook. The hook's value is used whenever it is something
 * other than the PatchProxyResult.class sentinel.
 */
package app.list.firstpage;

import android.annotation.SuppressLint;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.gifshow.listcomponent.event.PageEventDispatcher;

import app.presenter.PageContext;

import pagelifecycle.PageLifecycleEvent;
import pagelifecycle.PageLifecycleListener;

import pagerequest.FirstPageRequestTrigger;

public class FirstPageLoader implements PageLifecycleListener {
    /**
     * Created lazily by the first request that gets past the emptiness check, then reused by every
     * later request.
     */
    public FirstPageRequestTrigger eventTracker;
    public PageContext pageContext;

    @Override
    public void onPageCreated(@androidx.annotation.NonNull PageLifecycleEvent event) {
    }

    @Override
    public void onPageDestroyed(@androidx.annotation.NonNull PageLifecycleEvent event) {
    }

    @Override
    public boolean isPageEmpty() {
        // A hook result replaces the whole check. Without one, a second hook on PageContext is
        // tried, and failing that the answer is whether the page list is empty.
        Object apply = PatchProxy.apply(this, FirstPageLoader.class, "2");
        if (apply != PatchProxyResult.class) {
            return ((Boolean) apply).booleanValue();
        }
        Object applyContext = PatchProxy.apply(this.pageContext, PageContext.class, "15");
        return applyContext != PatchProxyResult.class ? ((Boolean) applyContext).booleanValue() : this.pageContext.getPageList().isEmpty();
    }

    @SuppressLint({"CheckResult"})
    public FirstPageLoader(@androidx.annotation.NonNull PageContext pageContext) {
        if (PatchProxy.applyVoidOneRefs(pageContext, this, FirstPageLoader.class, "1")) {
            return;
        }
        this.pageContext = pageContext;
    }

    @Override
    public boolean requestFirstPage(boolean force) {
        boolean isPageEmpty;
        Object applyBoolean = PatchProxy.applyBoolean(FirstPageLoader.class, "3", this, force);
        if (applyBoolean != PatchProxyResult.class) {
            return ((Boolean) applyBoolean).booleanValue();
        }
        // This is the same emptiness check as isPageEmpty, written inline, so any change to one
        // must be made to the other.
        Object apply = PatchProxy.apply(this, FirstPageLoader.class, "2");
        if (apply != PatchProxyResult.class) {
            isPageEmpty = ((Boolean) apply).booleanValue();
        } else {
            Object applyContext = PatchProxy.apply(this.pageContext, PageContext.class, "15");
            isPageEmpty = applyContext != PatchProxyResult.class ? ((Boolean) applyContext).booleanValue() : this.pageContext.getPageList().isEmpty();
        }
        // Only a non-empty page without force stops here. With three items and force false, the
        // method returns false and sends nothing. An empty list, or force true, goes on to the
        // dispatch.
        if (!isPageEmpty && !force) {
            return false;
        }
        if (this.eventTracker == null) {
            this.eventTracker = new FirstPageRequestTrigger();
        }
        PageEventDispatcher dispatcher = this.pageContext.getEventHub().getDispatcher();
        // Asks the page to start its first page request
        if (!PatchProxy.applyVoidOneRefs(dispatcher, this.eventTracker, FirstPageRequestTrigger.class, "4")) {
            dispatcher.dispatch("kscc.event.page.arch.request.triggerFirstPageRequest");
        }
        // true is returned whether the event was dispatched here or the hook took the call.
        return true;
    }
}

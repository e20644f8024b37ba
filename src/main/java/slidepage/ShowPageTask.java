/*
 * Runnable that SlidePagePresenter.scheduleSelect posts to the view pager. It looks up the
 * fragment at pageIndex and goes on only for a PageLogContext fragment that is ready to show. It
 * then notifies a FragmentLogListener activity when the presenter cannot scroll, refreshes the
 * statistics URL package when direction is negative, and finally posts the fragment on RxBus
 * inside a FragmentHolder.
 */
package slidepage;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.log.EventLogger;
import app.log.FragmentLogListener;
import app.log.PageLogContext;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.gifshow.recycler.fragment.BaseFragment;
import com.velbeno.gifshow.util.rx.RxBus;

public final class ShowPageTask implements Runnable {
    public final SlidePagePresenter presenter;
    public final int pageIndex;
    /**
     * Holds the presenter's currentIndex from before scheduling rather than a sign of motion; it
     * is -1 before any page was scheduled, and that negative value triggers the URL package
     * refresh below.
     */
    public final int direction;

    public ShowPageTask(SlidePagePresenter presenter, int pageIndex, int direction) {
        this.presenter = presenter;
        this.pageIndex = pageIndex;
        this.direction = direction;
    }

    @Override
    public final void run() {
        SlidePagePresenter presenter = this.presenter;
        int pageIndex = this.pageIndex;
        int direction = this.direction;
        Fragment fragment = presenter.getFragmentAt(pageIndex);
        if (fragment instanceof PageLogContext) {
            // Ready by default. When PatchProxy gives no answer and auto logging is on, a
            // BaseFragment must report itself visible.
            boolean readyShow = true;
            Object val = PatchProxy.applyOneRefs(fragment, presenter, SlidePagePresenter.class, "15");
            if (val != PatchProxyResult.class) {
                readyShow = (Boolean)val;
            } else if (presenter.enableAutoLog && fragment instanceof BaseFragment) {
                readyShow = ((BaseFragment)fragment).getVisibilityState().isVisible();
            }

            if (!readyShow) {
                return;
            }
            if (!PatchProxy.applyVoidOneRefs(fragment, presenter, SlidePagePresenter.class, "16")) {
                FragmentActivity activity = fragment.getActivity();
                if (activity instanceof FragmentLogListener && !presenter.canScroll()) {
                    ((FragmentLogListener) activity).onFragmentAttached(fragment);
                    ((FragmentLogListener) activity).onPageSelected(1);
                }
            }
            if (!PatchProxy.applyVoidIntInt(SlidePagePresenter.class, "11", presenter, direction, pageIndex)) {
                if (direction < 0) {
                    presenter.statistics.urlPackage = EventLogger.getCurrentUrlPackage();
                }
            }
            RxBus.INSTANCE.post(new FragmentHolder(fragment));
        }

    }
}

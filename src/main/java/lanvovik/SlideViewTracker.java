/*
 * Tracks the one HorizontalSlideView that is currently open and closes it when another view takes
 * its place. setCurrentView and onViewChanged both go through detachView. detachView clears the
 * tracked reference and, if the old view is still active, deactivates it. The deactivate flag is
 * true only for a forced detach of a view that, together with every ancestor on the way, is
 * visible up to an enclosing RecyclerView.
 */
package lanvovik;

import androidx.annotation.NonNull;

import android.view.View;
import android.view.ViewParent;

import androidx.recyclerview.widget.RecyclerView;

import com.kwai.library.widget.scrollview.HorizontalSlideView;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

public final class SlideViewTracker {

    public HorizontalSlideView currentView;

    public final void setCurrentView(HorizontalSlideView view) {
        if (PatchProxy.applyVoidOneRefs(view, this, SlideViewTracker.class, "1"))
            return;
        // Setting the same view again is a no-op, so an active view is not deactivated.
        if (this.currentView == view)
            return;
        detachView(true);
        this.currentView = view;
    }

    public void onViewChanged(@NonNull HorizontalSlideView newView) {
        if (PatchProxy.applyVoidOneRefs(newView, this, SlideViewTracker.class, "2"))
            return;
        // Only clears the old view; the new view is not stored, so the tracker stays empty until
        // setCurrentView is called.
        if (newView != this.currentView)
            detachView(true);
    }

    public void detachView(boolean force) {
        if (PatchProxy.applyVoidBoolean(SlideViewTracker.class, "3", this, force))
            return;
        HorizontalSlideView view = this.currentView;
        // Cleared before the checks, so the tracker is empty even when the old view is null or
        // already inactive.
        this.currentView = null;
        if (view == null)
            return;
        if (view.isActive()) {
            boolean isForceDeactivate;
            if (force) {
                Object result = PatchProxy.applyOneRefs(view, null, SlideViewTracker.class, "4");
                if (result == PatchProxyResult.class) {
                    // Walk up the visible parents looking for a RecyclerView
                    boolean inRecyclerView;
                    View current = view;
                    while (true) {
                        // An invisible or gone view on the path
                        // yields false.
                        if (current.getVisibility() != View.VISIBLE) {
                            inRecyclerView = false;
                            break;
                        }
                        if (current instanceof RecyclerView) {
                            inRecyclerView = true;
                            break;
                        }
                        ViewParent parent = current.getParent();
                        if (parent instanceof View) {
                            current = (View) parent;
                            continue;
                        }
                        // Reaching a parent that is not a View, such as the root, without meeting
                        // a RecyclerView gives false.
                        inRecyclerView = false;
                        break;
                    }
                    isForceDeactivate = inRecyclerView;

                } else {
                    isForceDeactivate = (Boolean) result;
                }
            } else {
                isForceDeactivate = false;
            }
            view.deactivate(isForceDeactivate);
        }
    }
}

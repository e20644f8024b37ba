/*
 * Runs a Runnable once, just before the next draw of a view, and then removes itself. attach
 * registers the listener both for pre-draw and for attach-state events. onPreDraw unregisters and
 * runs the action, while detaching the view unregisters without running it. The observer field is
 * refreshed on attach because a view's ViewTreeObserver can change between windows.
 */
package app.perf;

import android.view.View;
import android.view.ViewTreeObserver;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

public class DrawOnceListener implements ViewTreeObserver.OnPreDrawListener, View.OnAttachStateChangeListener {
    /**
     * The observer the pre-draw listener was added to, replaced when the view attaches.
     */
    public ViewTreeObserver observer;

    public View view;
    public Runnable action;

    public static DrawOnceListener attach(View view, Runnable runnable) {
        Object thiz = PatchProxy.applyTwoRefs(view, runnable, null, DrawOnceListener.class, "2");
        if (thiz != PatchProxyResult.class)
            return (DrawOnceListener) thiz;

        DrawOnceListener listener = new DrawOnceListener(view, runnable);
        view.getViewTreeObserver().addOnPreDrawListener(listener);
        view.addOnAttachStateChangeListener(listener);

        return listener;
    }

    public DrawOnceListener(View view, Runnable runnable) {
        if (PatchProxy.applyVoidTwoRefs(view, runnable, this, DrawOnceListener.class, "1")) return;

        this.view = view;
        this.observer = view.getViewTreeObserver();
        this.action = runnable;
    }

    public void unregister() {
        if (PatchProxy.applyVoid(this, DrawOnceListener.class, "4")) return;

        // A ViewTreeObserver that is no longer alive cannot be used, so removal falls back to the
        // view's current observer.
        if (this.observer.isAlive()) {
            this.observer.removeOnPreDrawListener(this);
        }
        else {
            this.view.getViewTreeObserver().removeOnPreDrawListener(this);
        }

        this.view.removeOnAttachStateChangeListener(this);
    }

    @Override
    public boolean onPreDraw() {
        Object thiz = PatchProxy.apply(this, DrawOnceListener.class, "3");
        if (thiz != PatchProxyResult.class)
            return (Boolean) thiz;

        // Unregistering before running keeps the action to one run, even if it triggers another
        // draw.
        unregister();
        this.action.run();

        // Returning true lets the pending draw go ahead.
        return true;
    }

    @Override
    public void onViewAttachedToWindow(View attachedView) {
        if (PatchProxy.applyVoidOneRefs(attachedView, this, DrawOnceListener.class, "5")) return;

        this.observer = attachedView.getViewTreeObserver();
    }

    @Override
    public void onViewDetachedFromWindow(View detachedView) {
        if (PatchProxy.applyVoidOneRefs(detachedView, this, DrawOnceListener.class, "6")) return;

        // If the view detaches before its first draw, the action is dropped without running.
        unregister();
    }

}

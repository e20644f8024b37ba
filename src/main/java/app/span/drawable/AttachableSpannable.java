/*
 * A SpannableStringBuilder that tracks the View currently hosting it. onAttach replaces that view
 * and tells each registered TextItemBase renderer to attach; onDetach reverses this only for the
 * current view. DrawableCallback routes invalidation and scheduling to the attached view, or to
 * the stored drawable when no view is attached.
 */
package app.span.drawable;

import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.SpannableStringBuilder;
import android.view.View;

import app.view.attach.ViewAttachListener;

import java.util.HashSet;
import java.util.Set;

public class AttachableSpannable extends SpannableStringBuilder implements ViewAttachListener {
    public AttachListener attachListener;
    public View attachedView;
    public final DrawableCallback callback;
    public Drawable drawable;
    /**
     * Because this is a HashSet, renderers are notified in no defined order, and each TextItemBase
     * at most once.
     */
    public final Set<TextItemBase> observers;

    public interface AttachListener {
        void onViewChanged(AttachableSpannable attachableSpannable);
    }

    public AttachableSpannable() {
        this.callback = new DrawableCallback();
        this.observers = new HashSet();
    }

    public AttachableSpannable(CharSequence charSequence) {
        super(charSequence);
        this.callback = new DrawableCallback();
        this.observers = new HashSet();
    }

    @Override
    public void onAttach(View view) {
        View previousView = this.attachedView;
        if (previousView != null) {
            // The previous view is only unset here; its renderers get no detach call before they
            // are attached again.
            clearAttachedView(previousView);
        }
        // Attaching drops the fallback drawable, so while a view is attached, callbacks go to that
        // view.
        if (this.drawable != null) {
            this.drawable = null;
        }
        this.attachedView = view;
        for (TextItemBase textItemBase : this.observers) {
            textItemBase.renderer.attach();
        }
    }

    @Override
    public void onDetach(View view) {
        // Clears the field and detaches renderers only if this is the current view.
        if (view != this.attachedView) {
            return;
        }
        clearAttachedView(view);
        for (TextItemBase textItemBase : this.observers) {
            textItemBase.renderer.detach();
        }
    }

    public class DrawableCallback implements Drawable.Callback {
        public DrawableCallback() {
        }

        @Override
        public void invalidateDrawable(Drawable drawable) {
            View view = AttachableSpannable.this.attachedView;
            if (view != null) {
                view.invalidate();
                return;
            }
            Drawable drawable2 = AttachableSpannable.this.drawable;
            if (drawable2 != null) {
                // With no attached view, the request is passed to the stored drawable, whose own
                // callback then handles it.
                drawable2.invalidateSelf();
            }
        }

        @Override
        public void scheduleDrawable(Drawable drawable, Runnable runnable, long when) {
            if (AttachableSpannable.this.attachedView != null) {
                // View.postDelayed takes a delay, so the absolute uptime is converted: when 1500
                // at uptime 1000 posts after 500 ms.
                AttachableSpannable.this.attachedView.postDelayed(runnable, when - SystemClock.uptimeMillis());
                return;
            }
            Drawable drawable2 = AttachableSpannable.this.drawable;
            if (drawable2 != null) {
                drawable2.scheduleSelf(runnable, when);
            }
        }

        @Override
        public void unscheduleDrawable(Drawable drawable, Runnable runnable) {
            View view = AttachableSpannable.this.attachedView;
            if (view != null) {
                view.removeCallbacks(runnable);
                return;
            }
            Drawable drawable2 = AttachableSpannable.this.drawable;
            if (drawable2 != null) {
                drawable2.unscheduleSelf(runnable);
            }
        }
    }

    /**
     * Clears attachedView only if the given view is still the current one, so a stale view cannot
     * clear a newer attachment.
     */
    public void clearAttachedView(View view) {
        if (view != this.attachedView) {
            return;
        }
        this.attachedView = null;
    }
}

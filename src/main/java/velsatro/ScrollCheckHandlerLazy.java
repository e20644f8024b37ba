/*
 * Lazily builds a main-looper Handler that polls a UserTouchRecyclerView to find when scrolling
 * has stopped. Its ScrollCheckCallback compares the view's current scroll offsets with the offsets
 * saved at the previous poll, writing the saved offsets and the scrolling flag straight into the
 * view. Polling continues through the view's scheduleScrollCheck until a poll finds the user not
 * touching and neither offset changed.
 */
package velsatro;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.gifshow.album.widget.UserTouchRecyclerView;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class ScrollCheckHandlerLazy extends Lambda<Handler> implements Function0<Handler> {
    public final com.velbeno.gifshow.album.widget.UserTouchRecyclerView recyclerView;

    public ScrollCheckHandlerLazy(UserTouchRecyclerView recyclerView) {
        super(0);
        this.recyclerView = recyclerView;
    }

    @Override
    @NotNull
    public final Handler invoke() {
        // Unless the patch proxy returns PatchProxyResult.class, its value is returned instead of
        // a new Handler.
        Object apply = PatchProxy.apply(this, ScrollCheckHandlerLazy.class, "1");
        if (apply != PatchProxyResult.class) {
            return (Handler) apply;
        }
        // The main looper makes each check run on the UI thread, where the view's scroll offsets
        // are read and written.
        return new Handler(Looper.getMainLooper(), new ScrollCheckCallback());
    }

    // On message 100: ends the scroll state once the view is untouched and has not moved,
    // otherwise records the current offsets and checks again.
    public final class ScrollCheckCallback implements Handler.Callback {
        @Override
        public final boolean handleMessage(@NotNull Message message) {
            // A patched result, if any, replaces the normal handling for this message.
            Object apply = PatchProxy.applyOneRefs(message, this, ScrollCheckCallback.class, "1");
            if (apply != PatchProxyResult.class) {
                return (Boolean) apply;
            }
            if (message.what == 100) {
                UserTouchRecyclerView view = recyclerView;
                // Stopping needs no touch and both axes unchanged; for example, saved (0, 120)
                // against current (0, 120) stops, while current (0, 140) saves 140 and polls
                // again.
                if (!view.isUserTouching && view.lastScrollX == view.getScrollX()) {
                    if (view.lastScrollY == view.getScrollY()) {
                        // Resetting to Integer.MIN_VALUE makes the first poll of the next scroll
                        // see a mismatch: it saves, say, 0 and reschedules, and only a later poll
                        // with offsets still at 0 can stop.
                        view.lastScrollX = Integer.MIN_VALUE;
                        view.lastScrollY = Integer.MIN_VALUE;
                        view.isScrolling = false;
                        return true;
                    }
                }
                // Saving before rescheduling is what lets the next poll detect whether the view
                // moved in between.
                view.lastScrollX = view.getScrollX();
                view.lastScrollY = view.getScrollY();
                recyclerView.scheduleScrollCheck();
                return true;
            }
            // Returning false for any other message lets the Handler pass it on to its own
            // handleMessage.
            return false;
        }
    }
}

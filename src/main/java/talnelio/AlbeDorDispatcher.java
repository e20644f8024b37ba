/*
 * Fans out page-timing callbacks to every listener registered in one process-wide list. The
 * dispatcher is itself an AlbeDorListener, so callers hold one object. Each call is forwarded,
 * with the same arguments, to the listeners in the order they were added. Only
 * interceptPageRequestEnd collects a result, stopping at the first listener that returns true.
 * onCalculateEvent also runs the shared default before forwarding.
 */
package talnelio;

import android.app.Activity;
import android.app.Dialog;

import androidx.fragment.app.Fragment;

import com.kwai.library.widget.popup.common.Popup;

import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import page.timing.CalculateEvent;
import kotlin.jvm.internal.Intrinsics;

/**
 * onApplicationPostCreate is not overridden, so calling it on the dispatcher runs the interface's
 * empty default and reaches no listener.
 */
public final class AlbeDorDispatcher implements AlbeDorListener {
    /**
     * instance and INSTANCE refer to the same single object, and either name reaches the same
     * listener list.
     */
    public static final AlbeDorDispatcher instance = new AlbeDorDispatcher();
    public static final AlbeDorDispatcher INSTANCE = instance;
    /**
     * CopyOnWriteArrayList lets a listener be added during a dispatch without a
     * ConcurrentModificationException. Each loop walks a snapshot, so a new listener is first
     * called on the next dispatch.
     */
    public static final CopyOnWriteArrayList<AlbeDorListener> listeners = new CopyOnWriteArrayList<>();

    /**
     * There is no duplicate check, so adding the same listener twice makes it receive every
     * callback twice. Adding the dispatcher itself would make each forward call itself without
     * end.
     */
    public final void addListener(@NotNull AlbeDorListener receiver) {
        Intrinsics.checkNotNullParameter(receiver, "receiver");
        listeners.add(receiver);
    }

    /**
     * A listener that throws stops the loop: listeners after it miss this callback and the
     * exception reaches the caller. The same holds for every forwarding method below.
     */
    @Override
    public void trackFirstFrameOnDialog(@Nullable Dialog dialog) {
        Iterator<AlbeDorListener> iterator = listeners.iterator();
        while (iterator.hasNext()) {
            iterator.next().trackFirstFrameOnDialog(dialog);
        }
    }

    @Override
    public void trackFirstFrameOnActivity(@Nullable Activity activity) {
        Iterator<AlbeDorListener> iterator = listeners.iterator();
        while (iterator.hasNext()) {
            iterator.next().trackFirstFrameOnActivity(activity);
        }
    }

    @Override
    public void trackFirstFrameOnFragment(@Nullable Fragment fragment) {
        Iterator<AlbeDorListener> iterator = listeners.iterator();
        while (iterator.hasNext()) {
            iterator.next().trackFirstFrameOnFragment(fragment);
        }
    }

    @Override
    public void trackFirstFrameOnPopup(@Nullable Popup popup) {
        Iterator<AlbeDorListener> iterator = listeners.iterator();
        while (iterator.hasNext()) {
            iterator.next().trackFirstFrameOnPopup(popup);
        }
    }

    /**
     * The arguments pass through unchanged, including nulls; each listener decides what a null
     * target or info means.
     */
    @Override
    public void registerPageInfo(@Nullable Object target, @Nullable String info) {
        Iterator<AlbeDorListener> iterator = listeners.iterator();
        while (iterator.hasNext()) {
            iterator.next().registerPageInfo(target, info);
        }
    }

    /**
     * The dispatcher does not test for null itself; whatever the IfNull condition is, each
     * listener applies it.
     */
    @Override
    public void registerPageInfoIfNull(@Nullable Object target, @Nullable String info) {
        Iterator<AlbeDorListener> iterator = listeners.iterator();
        while (iterator.hasNext()) {
            iterator.next().registerPageInfoIfNull(target, info);
        }
    }

    @Override
    public void trackOnPageUnSelect(@Nullable Fragment fragment) {
        Iterator<AlbeDorListener> iterator = listeners.iterator();
        while (iterator.hasNext()) {
            iterator.next().trackOnPageUnSelect(fragment);
        }
    }

    @Override
    public void trackOnPageSelect(@Nullable Fragment fragment) {
        Iterator<AlbeDorListener> iterator = listeners.iterator();
        while (iterator.hasNext()) {
            iterator.next().trackOnPageSelect(fragment);
        }
    }

    /**
     * This overload reaches only the listeners' two-argument trackOnPageSelect, not the
     * one-argument form.
     */
    @Override
    public void trackOnPageSelect(@Nullable Fragment fragment, boolean flag) {
        Iterator<AlbeDorListener> iterator = listeners.iterator();
        while (iterator.hasNext()) {
            iterator.next().trackOnPageSelect(fragment, flag);
        }
    }

    /**
     * Both flags are forwarded as given, in the same order.
     */
    @Override
    public void trackDoInitAfterViewCreated(@Nullable Fragment fragment, boolean initFlag, boolean viewCreatedFlag) {
        Iterator<AlbeDorListener> iterator = listeners.iterator();
        while (iterator.hasNext()) {
            iterator.next().trackDoInitAfterViewCreated(fragment, initFlag, viewCreatedFlag);
        }
    }

    /**
     * The lifecycle forwards from here to onDestroy take only the target, and none of them check
     * what kind of object it is.
     */
    @Override
    public void onInit(@Nullable Object target) {
        Iterator<AlbeDorListener> iterator = listeners.iterator();
        while (iterator.hasNext()) {
            iterator.next().onInit(target);
        }
    }

    @Override
    public void onCreate(@Nullable Object target) {
        Iterator<AlbeDorListener> iterator = listeners.iterator();
        while (iterator.hasNext()) {
            iterator.next().onCreate(target);
        }
    }

    @Override
    public void onViewCreated(@Nullable Object target) {
        Iterator<AlbeDorListener> iterator = listeners.iterator();
        while (iterator.hasNext()) {
            iterator.next().onViewCreated(target);
        }
    }

    @Override
    public void onStart(@Nullable Object target) {
        Iterator<AlbeDorListener> iterator = listeners.iterator();
        while (iterator.hasNext()) {
            iterator.next().onStart(target);
        }
    }

    @Override
    public void onResume(@Nullable Object target) {
        Iterator<AlbeDorListener> iterator = listeners.iterator();
        while (iterator.hasNext()) {
            iterator.next().onResume(target);
        }
    }

    @Override
    public void onPause(@Nullable Object target) {
        Iterator<AlbeDorListener> iterator = listeners.iterator();
        while (iterator.hasNext()) {
            iterator.next().onPause(target);
        }
    }

    @Override
    public void onDestroy(@Nullable Object target) {
        Iterator<AlbeDorListener> iterator = listeners.iterator();
        while (iterator.hasNext()) {
            iterator.next().onDestroy(target);
        }
    }

    @Override
    public void onCancel(@Nullable Object target, @NotNull String reason) {
        // A null reason throws before any listener is called, so no listener sees this callback
        // with a null reason.
        Intrinsics.checkNotNullParameter(reason, "reason");
        Iterator<AlbeDorListener> iterator = listeners.iterator();
        while (iterator.hasNext()) {
            iterator.next().onCancel(target, reason);
        }
    }

    @Override
    public void firstFrameDraw(@Nullable Object target) {
        Iterator<AlbeDorListener> iterator = listeners.iterator();
        while (iterator.hasNext()) {
            iterator.next().firstFrameDraw(target);
        }
    }

    @Override
    public void onFinishDraw(@Nullable Object target) {
        Iterator<AlbeDorListener> iterator = listeners.iterator();
        while (iterator.hasNext()) {
            iterator.next().onFinishDraw(target);
        }
    }

    /**
     * Start and end of a page request are forwarded independently; nothing here pairs them or
     * checks their order.
     */
    @Override
    public void onPageRequestStart(@Nullable Object target) {
        Iterator<AlbeDorListener> iterator = listeners.iterator();
        while (iterator.hasNext()) {
            iterator.next().onPageRequestStart(target);
        }
    }

    @Override
    public void onPageRequestEnd(@Nullable Object target) {
        Iterator<AlbeDorListener> iterator = listeners.iterator();
        while (iterator.hasNext()) {
            iterator.next().onPageRequestEnd(target);
        }
    }

    @Override
    public boolean interceptPageRequestEnd(@NotNull String pageKey, @NotNull String url) {
        Intrinsics.checkNotNullParameter(pageKey, "pageKey");
        Intrinsics.checkNotNullParameter(url, "url");
        Iterator<AlbeDorListener> iterator = listeners.iterator();
        boolean intercept = false;
        // Stops at the first listener that intercepts the request end.
        while (iterator.hasNext()) {
            boolean interceptEvent = iterator.next().interceptPageRequestEnd(pageKey, url);
            if (interceptEvent) {
                intercept = true;
                break;
            }
        }
        // With listeners A returning false and B returning true, C is never asked and the result
        // is true. With no listeners, or all returning false, the result is false.
        return intercept;
    }

    @Override
    public void onFail(@NotNull String pageKey, @NotNull String reason) {
        // Both strings are checked before the loop, so a null argument reaches no listener.
        Intrinsics.checkNotNullParameter(pageKey, "pageKey");
        Intrinsics.checkNotNullParameter(reason, "reason");
        Iterator<AlbeDorListener> iterator = listeners.iterator();
        while (iterator.hasNext()) {
            iterator.next().onFail(pageKey, reason);
        }
    }

    @Override
    public void onCalculateEvent(@NotNull String pageKey, @NotNull CalculateEvent calculateEvent) {
        Intrinsics.checkNotNullParameter(pageKey, "pageKey");
        Intrinsics.checkNotNullParameter(calculateEvent, "calculateEvent");
        // The shared default runs first, then the callback is forwarded to every listener.
        AlbeDorListener.ListenerDefaults.onCalculateEvent(this, pageKey, calculateEvent);
        Iterator<AlbeDorListener> iterator = listeners.iterator();
        while (iterator.hasNext()) {
            // Listeners that keep the interface default here only repeat the same null checks.
            iterator.next().onCalculateEvent(pageKey, calculateEvent);
        }
    }
}

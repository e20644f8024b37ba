/*
 * Declares the page-timing callbacks a listener receives: lifecycle steps, first frames on
 * activities, dialogs, fragments and popups, page selection, page requests, and failure and
 * calculate reports. Most are abstract, but onCancel, onFail, onCalculateEvent and
 * onApplicationPostCreate have default bodies. The first three of these delegate to
 * ListenerDefaults, whose methods only validate arguments and return.
 */
package talnelio;

import android.app.Activity;
import android.app.Dialog;

import androidx.fragment.app.Fragment;

import com.kwai.library.widget.popup.common.Popup;

import kotlin.Metadata;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import page.timing.CalculateEvent;
import kotlin.jvm.internal.Intrinsics;

@Metadata
public interface AlbeDorListener {
    void onInit(@Nullable Object target);

    void onCreate(@Nullable Object target);

    void trackOnPageSelect(@Nullable Fragment fragment);

    void firstFrameDraw(@Nullable Object target);

    void onPageRequestEnd(@Nullable Object target);

    void onPageRequestStart(@Nullable Object target);

    void onPause(@Nullable Object target);

    void onResume(@Nullable Object target);

    void onStart(@Nullable Object target);

    void trackFirstFrameOnActivity(@Nullable Activity activity);

    void trackFirstFrameOnDialog(@Nullable Dialog dialog);

    void trackFirstFrameOnFragment(@Nullable Fragment fragment);

    void trackFirstFrameOnPopup(@Nullable Popup popup);

    void trackOnPageUnSelect(@Nullable Fragment fragment);

    /**
     * Implementers may leave this as is; the default only checks that reason is non-null.
     */
    default void onCancel(@Nullable Object target, @NotNull String reason) {
        ListenerDefaults.onCancel(this, target, reason);
    }

    /**
     * Unlike onCancel, this has no default body, so every implementer must answer it.
     * ListenerDefaults.interceptPageRequestEnd returns false for implementers that want a neutral
     * reply.
     */
    boolean interceptPageRequestEnd(@NotNull String pageKey, @NotNull String url);

    void onDestroy(@Nullable Object target);

    void onFinishDraw(@Nullable Object target);

    void onViewCreated(@Nullable Object target);

    default void onFail(@NotNull String pageKey, @NotNull String reason) {
        ListenerDefaults.onFail(this, pageKey, reason);
    }

    /**
     * The default checks both arguments and does nothing else, so AlbeDorDispatcher calling it
     * first only adds those checks.
     */
    default void onCalculateEvent(@NotNull String pageKey, @NotNull CalculateEvent calculateEvent) {
        ListenerDefaults.onCalculateEvent(this, pageKey, calculateEvent);
    }

    void registerPageInfo(@Nullable Object target, @Nullable String info);

    void registerPageInfoIfNull(@Nullable Object target, @Nullable String info);

    void trackOnPageSelect(@Nullable Fragment fragment, boolean flag);

    void trackDoInitAfterViewCreated(@Nullable Fragment fragment, boolean initFlag, boolean viewCreatedFlag);

    /**
     * Empty by default and not tied to ListenerDefaults.
     */
    default void onApplicationPostCreate() {
    }

    /**
     * Static helpers that give the default bodies. Each public name forwards to a matching method
     * ending in 2, except onCalculateEvent, which does its own checks.
     */
    public static final class ListenerDefaults {
        public static boolean interceptPageRequestEnd2(@NotNull AlbeDorListener listener, @NotNull String pageKey, @NotNull String url) {
            Intrinsics.checkNotNullParameter(pageKey, "pageKey");
            Intrinsics.checkNotNullParameter(url, "url");
            // Never intercepts, for any pageKey and url.
            return false;
        }

        public static void onCancel2(@NotNull AlbeDorListener listener, @Nullable Object target, @NotNull String reason) {
            // A null reason throws here, while a null target is accepted.
            Intrinsics.checkNotNullParameter(reason, "reason");
        }

        public static void onFail2(@NotNull AlbeDorListener listener, @NotNull String pageKey, @NotNull String reason) {
            Intrinsics.checkNotNullParameter(pageKey, "pageKey");
            Intrinsics.checkNotNullParameter(reason, "reason");
        }

        public static boolean interceptPageRequestEnd(@NotNull AlbeDorListener listener, @NotNull String pageKey, @NotNull String url) {
            return interceptPageRequestEnd2(listener, pageKey, url);
        }

        public static void onCancel(@NotNull AlbeDorListener listener, @Nullable Object target, @NotNull String reason) {
            onCancel2(listener, target, reason);
        }

        public static void onFail(@NotNull AlbeDorListener listener, @NotNull String pageKey, @NotNull String reason) {
            onFail2(listener, pageKey, reason);
        }

        /**
         * Throws on a null pageKey or event and otherwise does nothing.
         */
        public static void onCalculateEvent(@NotNull AlbeDorListener listener, @NotNull String pageKey, @NotNull CalculateEvent calculateEvent) {
            Intrinsics.checkNotNullParameter(pageKey, "pageKey");
            Intrinsics.checkNotNullParameter(calculateEvent, "calculateEvent");
        }
    }
}

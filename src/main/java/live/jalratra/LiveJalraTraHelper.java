/*
 * Each static method takes a LiveJalraTraListener, two of them also a flag or a will-show type,
 * and returns at once without calling the listener or reading the other argument.
 */
package live.jalratra;

import com.kwai.feature.api.live.base.service.slideplay.LiveWillShowType;

import androidx.annotation.NonNull;

/**
 * No-op callbacks for a LiveJalraTraListener.
 */
public final class LiveJalraTraHelper {
    /**
     * Calling any of these methods, in any order or repeatedly, changes no state.
     */
    public static void setPlayerVisible(LiveJalraTraListener listener, boolean visible) {
    }

    public static void onPageEnter(LiveJalraTraListener listener) {
    }

    public static void onPageLeave(LiveJalraTraListener listener) {
    }

    public static void onPageShow(LiveJalraTraListener listener) {
    }

    public static void onPageHide(LiveJalraTraListener listener) {
    }

    public static void onPageSelect(LiveJalraTraListener listener) {
    }

    public static void onPageDeselect(LiveJalraTraListener listener) {
    }

    public static void onPageDestroy(LiveJalraTraListener listener) {

    }

    /**
     * Marked NonNull to match the listener contract, although the body ignores it.
     */
    public static void onWillShow(@NonNull LiveJalraTraListener listener, LiveWillShowType type) {
    }
}

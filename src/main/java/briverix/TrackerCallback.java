package briverix;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import page.timing.PageRecord2;

/**
 * A listener of one page's monitoring, kept per page key and in the global list of BriveRixContext.
 * Every callback does nothing unless a listener overrides it; TrackerCallbackDefaults holds the
 * same defaults for listeners that forward to them.
 */
public interface TrackerCallback {
    default void onInit(Object page) {
    }

    default void onPageRequestStart(Object page) {
    }

    default void onPageRequestEnd(Object page) {
    }

    default void onRequestEnd(String pageKey, String url) {
    }

    default void firstFrameDraw(Object page, PageRecord2 record) {
    }

    default void afterFirstFrameDraw(PageRecord2 record) {
    }

    default void onFinishDraw(Object page, PageRecord2 record) {
    }

    default void onPageCancel(PageRecord2 record, String reason) {
    }

    default void onPageFail(PageRecord2 record, String reason) {
    }

    default void trackFirstFrameOnActivity(Activity activity) {
    }

    default void trackFirstFrameOnFragment(Fragment fragment) {
    }

    /** A stage of the page's load was reached. */
    default void onPageStageEvent(Object page, PageRecord2 record) {
    }

    default void onStageEventReported(PageRecord2 record, String reason) {
    }

    default void onPageEvent(Object page, PageRecord2 record) {
    }

    default void onStageEventTagged(PageRecord2 record, String tag) {
    }

    /** Whether the record is left out of this listener's reports. */
    default boolean filter(PageRecord2 record) {
        return false;
    }

    default void onKeyValue(String key, String value) {
    }

    default void onStageEventUpdated(PageRecord2 record) {
    }

    default void onFragmentPage(Fragment fragment) {
    }

    default void onStageEvent(PageRecord2 record) {
    }

    default void onActivityPage(Activity activity) {
    }
}

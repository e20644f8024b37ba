package briverix;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import page.timing.PageRecord2;

/** The default bodies of TrackerCallback's callbacks, for listeners that forward to them: none acts. */
public final class TrackerCallbackDefaults {
    private TrackerCallbackDefaults() {
    }

    public static void onInit(TrackerCallback callback, Object page) {
    }

    public static void onPageRequestStart(TrackerCallback callback, Object page) {
    }

    public static void onPageRequestEnd(TrackerCallback callback, Object page) {
    }

    public static void onStageEventReported(TrackerCallback callback, PageRecord2 record, String reason) {
    }

    public static void onPageEvent(TrackerCallback callback, Object page, PageRecord2 record) {
    }

    public static void onStageEventTagged(TrackerCallback callback, PageRecord2 record, String tag) {
    }

    public static boolean filter(TrackerCallback callback, PageRecord2 record) {
        return false;
    }

    public static void onKeyValue(TrackerCallback callback, String key, String value) {
    }

    public static void onStageEventUpdated(TrackerCallback callback, PageRecord2 record) {
    }

    public static void onFragmentPage(TrackerCallback callback, Fragment fragment) {
    }

    public static void onStageEvent(TrackerCallback callback, PageRecord2 record) {
    }

    public static void onActivityPage(TrackerCallback callback, Activity activity) {
    }
}

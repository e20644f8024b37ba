package briverix;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import page.timing.PageRecord2;

/**
 * A listener of one page's monitoring, kept per page key and in the global list of BriveRixContext.
 */
public interface TrackerCallback {
    void onInit(Object page);

    void onPageRequestStart(Object page);

    void onPageRequestEnd(Object page);

    void onRequestEnd(String pageKey, String url);

    void firstFrameDraw(Object page, PageRecord2 record);

    void afterFirstFrameDraw(PageRecord2 record);

    void onFinishDraw(Object page, PageRecord2 record);

    void onPageCancel(PageRecord2 record, String reason);

    void onPageFail(PageRecord2 record, String reason);

    void trackFirstFrameOnActivity(Activity activity);

    void trackFirstFrameOnFragment(Fragment fragment);
}

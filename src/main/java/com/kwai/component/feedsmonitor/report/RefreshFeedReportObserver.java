/*
 * On destroy, sends REPORT to the refresh lifecycle's subscribers and then detaches its load
 * listener from pageList. Both fields must be assigned before onDestroy runs.
 */
package com.kwai.component.feedsmonitor.report;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.kwai.robust.PatchProxy;

import paging.PagedList;

public class RefreshFeedReportObserver implements DefaultLifecycleObserver {

    public PagedList pageList;
    public RefreshFeedReportLifecycle lifecycleHolder;

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        if (PatchProxy.applyVoidOneRefs(owner, this, RefreshFeedReportObserver.class, "1")) {
            return;
        }
        // Only current subscribers see this REPORT, because a PublishSubject keeps no history.
        lifecycleHolder.eventSubject.onNext(FeedReportLifecycle.Event.REPORT);
        pageList.removeListener(lifecycleHolder.reportHolder);
    }
}

/*
 * On destroy, detaches the single-load lifecycle's listener from pageList and, unlike
 * RefreshFeedReportObserver, sends no event. pageList and lifecycleHolder must be set beforehand.
 */
package com.kwai.component.feedsmonitor.report;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.kwai.robust.PatchProxy;

import paging.PagedList;

public class SingleLoadFeedReportObserver implements DefaultLifecycleObserver {

    public PagedList pageList;
    public SingleLoadFeedReportLifecycle lifecycleHolder;

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        if (PatchProxy.applyVoidOneRefs(owner, this, SingleLoadFeedReportObserver.class, "1")) {
            return;
        }
        pageList.removeListener(lifecycleHolder.reportHolder);
    }
}

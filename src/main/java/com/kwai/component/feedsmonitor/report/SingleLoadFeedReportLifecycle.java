/*
 * Report lifecycle for single-load pages, shaped like the refresh variant: observeEvents() exposes
 * eventSubject read-only, and reportHolder is the load listener removed on destroy.
 */
package com.kwai.component.feedsmonitor.report;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import io.reactivex.Observable;

import paging.LoadListener;

import io.reactivex.subjects.PublishSubject;

public class SingleLoadFeedReportLifecycle implements FeedReportLifecycle {

    public PublishSubject<Event> eventSubject;
    public LoadListener reportHolder;

    @Override
    public Observable<Event> observeEvents() {
        Object proxyResult = PatchProxy.apply(this, SingleLoadFeedReportLifecycle.class, "2");
        if (proxyResult != PatchProxyResult.class) {
            return (Observable) proxyResult;
        }
        return eventSubject.hide();
    }
}

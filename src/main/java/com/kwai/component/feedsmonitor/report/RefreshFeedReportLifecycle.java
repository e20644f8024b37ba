package com.kwai.component.feedsmonitor.report;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import hm3.t_2;

import pagelist.LoadListener;

import rm3.c_2;

/**
 * RefreshFeedReportObserver pushes REPORT into eventSubject on destroy. eventSubject must be set
 * before observeEvents is called.
 */
public class RefreshFeedReportLifecycle implements FeedReportLifecycle {

    public c_2<Event> eventSubject;
    public LoadListener reportHolder;

    @Override
    public t_2<Event> observeEvents() {
        Object proxyResult = PatchProxy.apply(this, RefreshFeedReportLifecycle.class, "2");
        if (proxyResult != PatchProxyResult.class) {
            return (t_2) proxyResult;
        }
        // Subscribers get the hide() view of the subject.
        return eventSubject.hide();
    }
}

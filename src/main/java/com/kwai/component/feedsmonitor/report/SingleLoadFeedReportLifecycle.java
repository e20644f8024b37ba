package com.kwai.component.feedsmonitor.report;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import hm3.t_2;

import pagelist.LoadListener;

import rm3.c_2;

/**
 * SingleLoadFeedReportObserver never emits into eventSubject. eventSubject must be set before
 * observeEvents is called.
 */
public class SingleLoadFeedReportLifecycle implements FeedReportLifecycle {

    public c_2<Event> eventSubject;
    public LoadListener reportHolder;

    @Override
    public t_2<Event> observeEvents() {
        Object proxyResult = PatchProxy.apply(this, SingleLoadFeedReportLifecycle.class, "2");
        if (proxyResult != PatchProxyResult.class) {
            return (t_2) proxyResult;
        }
        // Subscribers get the hide() view of the subject.
        return eventSubject.hide();
    }
}

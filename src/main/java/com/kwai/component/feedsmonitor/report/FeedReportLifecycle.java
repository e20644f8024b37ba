/*
 * Contract for sources that publish feed-report events as an RxJava Observable.
 */
package com.kwai.component.feedsmonitor.report;

import io.reactivex.Observable;

public interface FeedReportLifecycle {

    Observable<Event> observeEvents();

    enum Event {
        REPORT,
        REPORT_ONLY_DUL,
        ABORT,
    }
}

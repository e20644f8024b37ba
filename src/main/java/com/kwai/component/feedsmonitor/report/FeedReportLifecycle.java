package com.kwai.component.feedsmonitor.report;

import hm3.t_2;

/**
 * Source of the report events a feed page emits while it is monitored.
 */
public interface FeedReportLifecycle {

    t_2<Event> observeEvents();

    enum Event {
        REPORT,
        REPORT_ONLY_DUL,
        ABORT,
    }
}

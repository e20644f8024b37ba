/*
 * Stateless shared predicate that passes only SCROLLED_REPORT events and rejects plain REPORT and
 * all other kinds.
 */
package com.kwai.component.list.exposed.behavior;

import io.reactivex.functions.Predicate;

public final class ScrolledReportEventFilter implements Predicate {
    public static final ScrolledReportEventFilter INSTANCE = new ScrolledReportEventFilter();

    @Override // km3.r
    public final boolean test(Object obj) {
        return ((ItemExposedBehavior.Event) obj) == ItemExposedBehavior.Event.SCROLLED_REPORT;
    }
}

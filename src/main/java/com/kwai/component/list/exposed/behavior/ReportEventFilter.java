/*
 * Stateless shared predicate that passes only the REPORT event, so SCROLLED_REPORT events are
 * rejected by it.
 */
package com.kwai.component.list.exposed.behavior;

import io.reactivex.functions.Predicate;

public final class ReportEventFilter implements Predicate {
    public static final ReportEventFilter INSTANCE = new ReportEventFilter();

    @Override // km3.r
    public final boolean test(Object obj) {
        return ((ItemExposedBehavior.Event) obj) == ItemExposedBehavior.Event.REPORT;
    }
}

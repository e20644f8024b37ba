/*
 * Stateless shared predicate that passes only FIRST_SHOWN events of ItemExposedBehavior; a null
 * event yields false.
 */
package com.kwai.component.list.exposed.behavior;

import io.reactivex.functions.Predicate;

public final class FirstShownEventFilter implements Predicate {
    public static final FirstShownEventFilter INSTANCE = new FirstShownEventFilter();

    @Override // km3.r
    public final boolean test(Object obj) {
        return ((ItemExposedBehavior.Event) obj) == ItemExposedBehavior.Event.FIRST_SHOWN;
    }
}

/*
 * Stateless shared predicate that keeps only the two collect events of ItemExposedBehavior,
 * COLLECT and COLLECT_RESET_INDEX_RECORD.
 */
package com.kwai.component.list.exposed.behavior;

import io.reactivex.functions.Predicate;

public final class CollectEventFilter implements Predicate {
    public static final CollectEventFilter INSTANCE = new CollectEventFilter();

    @Override // km3.r
    public final boolean test(Object obj) {
        // Any argument that is not an Event throws ClassCastException here.
        ItemExposedBehavior.Event it = (ItemExposedBehavior.Event) obj;
        return it == ItemExposedBehavior.Event.COLLECT || it == ItemExposedBehavior.Event.COLLECT_RESET_INDEX_RECORD;
    }
}

/*
 * Wraps one PublishSubject of Event values per instance; a PublishSubject delivers only the events
 * emitted after a subscriber has joined.
 */
package com.kwai.component.list.exposed.behavior;

import io.reactivex.subjects.PublishSubject;

import com.kwai.robust.PatchProxy;

public class ItemExposedBehavior {
    public PublishSubject<Event> eventSubject;

    public enum Event {
        COLLECT,
        COLLECT_RESET_INDEX_RECORD,
        REPORT,
        SCROLLED_REPORT,
        FIRST_SHOWN
    }

    public ItemExposedBehavior() {
        // When this returns true, the constructor returns early and eventSubject stays null.
        if (PatchProxy.applyVoid(this, ItemExposedBehavior.class, "1")) {
            return;
        }
        this.eventSubject = PublishSubject.create();
    }
}

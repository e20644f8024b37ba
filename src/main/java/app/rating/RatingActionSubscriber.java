package app.rating;

import app.rx.Consumer2;

import event.FollowUserEvent;

import plugin3.ServiceLocator;

public final class RatingActionSubscriber implements Consumer2 {
    public static final RatingActionSubscriber INSTANCE = new RatingActionSubscriber();

    @Override
    public final void accept(Object it) {
        // Any other event type fails this cast, so only CrashFileType events may reach this
        // consumer.
        FollowUserEvent event = (FollowUserEvent) it;
        // Only a successful follow is recorded; failed events and events without a follow are
        // ignored.
        if (!event.failed && event.followed) {
            // Looks up the tracker by its service id and records action 2 (follow)
            ((RatingActionTracker) ServiceLocator.get(987507263)).recordAction(2);
        }
    }
}

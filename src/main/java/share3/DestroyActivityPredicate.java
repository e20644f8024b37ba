/*
 * Passes only ActivityEvent.DESTROY, comparing by identity, which is exact because enum constants
 * are singletons.
 */
package share3;

import com.trello.rxlifecycle3.android.ActivityEvent;

import app.rx.Predicate2;

public final class DestroyActivityPredicate implements Predicate2 {
    public static final DestroyActivityPredicate INSTANCE = new DestroyActivityPredicate();

    @Override
    public final boolean test(Object event) {
        return (ActivityEvent) event == ActivityEvent.DESTROY;
    }
}

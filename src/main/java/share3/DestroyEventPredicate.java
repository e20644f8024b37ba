/*
 * Runs the same DESTROY test as DestroyActivityPredicate; ShareDialogHelper.launch filters the
 * activity lifecycle with this one.
 */
package share3;

import com.trello.rxlifecycle3.android.ActivityEvent;

import app.rx.Predicate2;

public final class DestroyEventPredicate implements Predicate2 {
    public static final DestroyEventPredicate INSTANCE = new DestroyEventPredicate();

    @Override
    public final boolean test(Object event) {
        return (ActivityEvent) event == ActivityEvent.DESTROY;
    }
}

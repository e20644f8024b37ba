/*
 * Completion callback for batch subscriptions that does nothing, shared as one static INSTANCE.
 */
package app.analytics;

import io.reactivex.functions.Action;

public final class NoopAction implements Action {
    public static final NoopAction INSTANCE = new NoopAction();

    @Override
    public final void run() {
    }
}

/*
 * Rx Consumer that sets actionType to 5 on a LogEvent's contentPackage. The event must be a
 * LogEvent with a non-null contentPackage, or the cast or the write throws.
 */
package app.accessor;

import app.event.LogEvent;
import io.reactivex.functions.Consumer;

public final class LogEventTypeSetter implements Consumer {
    public static final LogEventTypeSetter instance = new LogEventTypeSetter();

    @Override
    public final void accept(Object event) {
        ((LogEvent) event).contentPackage.actionType = 5;
    }
}

/*
 * One shared logger for in-app push, built on BaseLogger with the tag KInPushLog and false as its
 * second argument.
 */
package app.inapp.push;

import org.jetbrains.annotations.NotNull;

import logging.BaseLogger;

public final class InAppLogHolder extends BaseLogger {

    @NotNull
    public static final InAppLogHolder instance = new InAppLogHolder();

    public InAppLogHolder() {
        super("KInPushLog", false);
    }
}

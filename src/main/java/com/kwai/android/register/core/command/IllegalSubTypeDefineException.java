/*
 * Unchecked exception that BaseCommandInterceptor throws when a second interceptor in one chain
 * matches a subtype already handled. The message is the given text followed by " subtype:" and the
 * number.
 */
package com.kwai.android.register.core.command;

import org.jetbrains.annotations.NotNull;

public final class IllegalSubTypeDefineException extends RuntimeException {

    public IllegalSubTypeDefineException(@NotNull String msg, int subType) {
        super(msg + " subtype:" + subType);
    }


}

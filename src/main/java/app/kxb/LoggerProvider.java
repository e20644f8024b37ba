/*
 * Supplies the Logger to use through get, which must not return null.
 */
package app.kxb;

import org.jetbrains.annotations.NotNull;

public interface LoggerProvider {

    @NotNull
    Logger get();
}

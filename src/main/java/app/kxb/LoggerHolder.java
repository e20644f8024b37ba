/*
 * Holds the LoggerProvider that LoggerInitializer reads. It must be assigned before the first
 * logger is requested.
 */
package app.kxb;

import org.jetbrains.annotations.NotNull;

public final class LoggerHolder {

    public static final LoggerHolder INSTANCE = new LoggerHolder();

    @NotNull
    public static LoggerProvider provider;

    public static final class ProviderBuilder {

        public LoggerProvider provider;
    }
}

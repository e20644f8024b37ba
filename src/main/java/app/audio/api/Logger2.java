/*
 * Logging interface with a process-wide `AtomicReference` holding the active logger. The reference
 * starts as a `NoOpLogger`, which discards every call until another instance is stored.
 */
package app.audio.api;

import androidx.annotation.NonNull;

import java.util.concurrent.atomic.AtomicReference;

public interface Logger2 {
    AtomicReference<Logger2> logger = new AtomicReference<Logger2>(new NoOpLogger());

    class NoOpLogger implements Logger2 {
        @Override
        public void log(@NonNull String tag, @NonNull String message, Throwable throwable) {
        }
    }

    void log(@NonNull String tag, @NonNull String message, Throwable throwable);
}

/*
 * Callbacks for an offline operation's lifecycle: start, success or failure with a message, and
 * finish.
 */
package yoda.offline;

import org.jetbrains.annotations.NotNull;

import kotlin.Metadata;

@Metadata
public interface OfflineEventListener {
    void onStart();

    void onSuccess(@NotNull String str);

    void onFailure(@NotNull String str);

    void onFinish();
}

/*
 * Handles a share for the given DisplayOptions and reports its outcome through a
 * ShareTargetCallback.
 */
package app.garnevio;

import sharemodel.DisplayOptions;

public interface ShareHandler {
    void handle(DisplayOptions options, ShareTargetCallback callback);
}

/*
 * Callback receiving one non-null PostCardUIItem per call.
 */
package app.postcard;

import org.jetbrains.annotations.NotNull;

public interface ItemCallback {
    void onItem(@NotNull PostCardUIItem item);
}

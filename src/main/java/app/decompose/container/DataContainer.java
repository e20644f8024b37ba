/*
 * Declares lookup of a container's part data by string key; the result may be null.
 */
package app.decompose.container;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface DataContainer {
    @Nullable
    Object getPartData(@NotNull String key);
}

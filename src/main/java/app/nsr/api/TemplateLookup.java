/*
 * VideoEntry that resolves a string key to an int index and can be reset.
 */
package app.nsr.api;

import app.base2.VideoEntry;

import org.jetbrains.annotations.NotNull;

public interface TemplateLookup extends VideoEntry {
    int indexOfKey(@NotNull String key);

  void reset();
}

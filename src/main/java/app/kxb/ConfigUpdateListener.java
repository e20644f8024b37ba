/*
 * Callback that receives a key's config value as JSON, which may be null.
 */
package app.kxb;

import com.google.gson.JsonElement;

import org.jetbrains.annotations.Nullable;

public interface ConfigUpdateListener {
    void onConfigChanged(@Nullable JsonElement value);
}

/*
 * Singleton extra-info source that copies every SessionCache entry into the given JsonObject as a
 * string property.
 */
package app.oom.hprof;

import app.cache3.SessionCache;

import com.kwai.robust.PatchProxy;

import monitor2.ExtraInfoSource;

import java.util.Map;

import org.jetbrains.annotations.NotNull;

import com.google.gson.JsonObject;

public final class ExtraInfoFiller implements ExtraInfoSource {
    @NotNull
    public static final ExtraInfoFiller INSTANCE = new ExtraInfoFiller();

    @Override
    public void fill(@NotNull JsonObject json) {
        if (PatchProxy.applyVoidOneRefs(json, this, ExtraInfoFiller.class, "1")) {
            return;
        }
        for (Map.Entry<String, Object> it : SessionCache.getCache().entrySet()) {
            // Values are stored as their toString text, and a key already present in json has its
            // property replaced.
            json.addProperty(it.getKey(), it.getValue().toString());
        }
    }
}

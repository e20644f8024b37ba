package player.playlist;

import com.kwai.robust.PatchProxy;

import com.google.gson.JsonElement;

/** Holds a source together with a cached value that starts out empty. */
public class SourceWrapper {
    public JsonElement source;
    public Object cachedValue;

    public SourceWrapper(JsonElement source) {
        if (PatchProxy.applyVoidOneRefs(source, this, SourceWrapper.class, "1")) {
            return;
        }
        // The cache starts empty. An early return through PatchProxy leaves both fields unset.
        this.cachedValue = null;
        this.source = source;
    }
}

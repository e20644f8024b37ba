package player.playlist;

import com.kwai.robust.PatchProxy;

import config.ConfigValue;

/** Holds a source together with a cached value that starts out empty. */
public class SourceWrapper {
    public ConfigValue source;
    public Object cachedValue;

    public SourceWrapper(ConfigValue source) {
        if (PatchProxy.applyVoidOneRefs(source, this, SourceWrapper.class, "1")) {
            return;
        }
        // The cache starts empty. An early return through PatchProxy leaves both fields unset.
        this.cachedValue = null;
        this.source = source;
    }
}

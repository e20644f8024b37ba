/*
 * Mutable search settings: an enabled flag, a page index and an opaque config object. Both
 * constructors and the builder start enabled at page 0; the one-argument constructor also stores
 * config.
 */
package app.emotion.search;

import com.kwai.robust.PatchProxy;

public class SearchState {
    public boolean enabled;

    public int pageIndex;

    public Object config;

    public static class SearchStateBuilder {
        public boolean enabled;
        public int pageIndex;
        public Object config;

        public SearchStateBuilder() {
            if (PatchProxy.applyVoid(this, SearchStateBuilder.class, "1")) {
                return;
            }
            this.enabled = true;
            this.pageIndex = 0;
        }
    }

    public SearchState() {
        if (PatchProxy.applyVoid(this, SearchState.class, "1")) {
            return;
        }
        enabled = true;
        pageIndex = 0;
    }

    public SearchState(Object config) {
        // Chaining to the no-argument constructor applies the enabled and page defaults before
        // config is set.
        this();
        this.config = config;
    }

    public boolean isEnabled() {
        return enabled;
    }
}

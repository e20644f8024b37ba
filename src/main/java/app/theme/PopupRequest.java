/*
 * Describes a popup in three steps. Callers fill PopupBuilder's public fields, PopupOptions copies
 * all six, and PopupRequest pairs those options with an enabled flag. Both nested classes are
 * static, so they can be created without an outer PopupRequest.
 */
package app.theme;

import com.kwai.robust.PatchProxy;

public final class PopupRequest {
    public boolean enabled;
    public PopupOptions options;

    public PopupRequest(boolean enabled, PopupOptions popupOptions) {
        // The options argument is kept as given.
        if (!PatchProxy.applyVoidBooleanObject(PopupRequest.class, "2", this, enabled, popupOptions)) {
            this.enabled = enabled;
            this.options = popupOptions;
        }
    }

    public static class PopupBuilder {
        public int height;
        public String subtitle;
        public String title;
        public int width;
        public int offsetX;
        public int offsetY;

        public PopupBuilder() {
            if (PatchProxy.applyVoid(this, PopupBuilder.class, "1")) {
                return;
            }
            // Unset width and height reach PopupOptions as Integer.MIN_VALUE and unset offsets as
            // -1, not 0.
            this.width = Integer.MIN_VALUE;
            this.height = Integer.MIN_VALUE;
            this.offsetX = -1;
            this.offsetY = -1;
        }
    }

    public static class PopupOptions {
        public int height;
        public String subtitle;
        public String title;
        public int width;
        public int offsetX;
        public int offsetY;

        public PopupOptions(PopupBuilder popupBuilder) {
            if (PatchProxy.applyVoidOneRefs(popupBuilder, this, PopupOptions.class, "1")) {
                return;
            }
            // A null builder throws NullPointerException on this first read; later builder changes
            // are not seen here.
            this.title = popupBuilder.title;
            this.subtitle = popupBuilder.subtitle;
            this.width = popupBuilder.width;
            this.height = popupBuilder.height;
            this.offsetX = popupBuilder.offsetX;
            this.offsetY = popupBuilder.offsetY;
        }
    }
}

package preview;

import android.os.Bundle;

/** The album preview page's options. */
public class PreviewOptions {
    public boolean enablePreview = true;

    public static Builder builder() {
        return new Builder();
    }

    public void writeToBundle(Bundle bundle) {
        bundle.putBoolean("album_enable_preview", enablePreview);
    }

    public static class Builder {
        public PreviewOptions build() {
            return new PreviewOptions();
        }
    }
}

package callback;

import app.jsbridge.BundleInfo;

import org.jetbrains.annotations.Nullable;

/** Told when the config text of a bundle is saved or removed. */
public interface BundleCallback {
    void saveConfig(@Nullable String text, @Nullable BundleInfo info, @Nullable String businessName);

    void removeConfig(@Nullable String text);
}

package app.tk.plugin;

import androidx.annotation.Nullable;

public interface TKPluginService {

    int getV8SoType();

    String getSdkVersion();

    boolean isDisabled();

    boolean shouldSample(String eventName, @Nullable String bundleId);

    /** Whether the TK plugin is loaded and ready to run bundles. */
    boolean isPluginAvailable();

    /** How long dev debug builds wait before loading the V8 runtime; 0 for no wait. */
    long getDelayMillis();
}

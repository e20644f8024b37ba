package app.tk.plugin;

import androidx.annotation.Nullable;

public interface TKPluginService {

    int getV8SoType();

    String getSdkVersion();

    boolean isDisabled();

    boolean shouldSample(String eventName, @Nullable String bundleId);
}

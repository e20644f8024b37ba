package modules;

import androidx.annotation.NonNull;

/** The app-wide KDS bridge module, registered under the "kds" name. */
public final class KdsBridgeModuleImpl implements KdsBridgeModule {
    @NonNull
    @Override
    public String moduleName() {
        return "kds";
    }
}

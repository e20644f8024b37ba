package modules;

import androidx.annotation.NonNull;

/** The app-wide KDS extra bridge module, registered under the "kdsExtra" name. */
public final class KdsExtraModuleImpl implements KdsExtraModule {
    @NonNull
    @Override
    public String moduleName() {
        return "kdsExtra";
    }
}

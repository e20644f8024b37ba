package app.bridge6;

import androidx.annotation.NonNull;

/** A bridge module: a set of bridge methods that pages call under the module's name. */
public interface Bridge {
    @NonNull
    String moduleName();

    default String getNamespace() {
        return moduleName();
    }

    default String getBridgeName() {
        return moduleName();
    }
}

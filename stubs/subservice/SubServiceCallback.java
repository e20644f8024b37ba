// Stands in for the Kwai wake-matrix SDK's initializer interface: the SDK's entry hands it the
// context with the enabled flag, and the settings.
package subservice;

import android.content.Context;

import matrixservice.MatrixSettings;

public interface SubServiceCallback {
    void init(Context context, boolean enabled);

    void setConfig(MatrixSettings config);
}

// Stands in for the Kwai wake-matrix SDK's settings that the host hands to its initializer.
package matrixservice;

import matrixapi.ConfigStrategy;
import matrixapi.FlushTask;

public class MatrixSettings {
    // Off until the host turns it on.
    public boolean enabled;
    public FlushTask flushTask;
    public ConfigStrategy configStrategy;
}

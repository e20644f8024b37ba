// Stands in for the Dva plugin SDK's removal request of one plugin version.
package request;

import ipc.InstallCallback;

public class UninstallRequest extends InstallRequest {
    public UninstallRequest(String pluginName, int pluginVersionCode, InstallCallback callback) {
        super(pluginName, pluginVersionCode, null, null, callback);
    }
}

// Stands in for the Dva plugin SDK's download-only request: the plugin is fetched but not installed.
package request;

import ipc.InstallCallback;

public class PreDownloadRequest extends InstallRequest {
    public PreDownloadRequest(String pluginName, int pluginVersionCode, String downloadUrl, String taskId, InstallCallback callback) {
        super(pluginName, pluginVersionCode, downloadUrl, taskId, callback);
    }
}

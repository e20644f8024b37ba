// Stands in for the Dva plugin SDK's install request: one plugin version to fetch from a url, and whom to tell.
package request;

import ipc.InstallCallback;

public class InstallRequest {
    public final String pluginName;
    public final int pluginVersionCode;
    public final String downloadUrl;
    public final String taskId;
    private final InstallCallback callback;

    public InstallRequest(String pluginName, int pluginVersionCode, String downloadUrl, String taskId, InstallCallback callback) {
        this.pluginName = pluginName;
        this.pluginVersionCode = pluginVersionCode;
        this.downloadUrl = downloadUrl;
        this.taskId = taskId;
        this.callback = callback;
    }

    public final InstallCallback getCallback() {
        return callback;
    }
}

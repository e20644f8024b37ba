// Stand-in for the DTF face SDK's network client (renamed app.net.NetworkClient): its verification server can't be had, so every request answers a network error (Z1011).
package app.net;

import com.dtf.face.log.RecordService;
import com.dtf.face.network.APICallback;

import java.util.Map;

public class NetworkClient {
    private static final NetworkClient INSTANCE = new NetworkClient();

    public static NetworkClient getInstance() {
        return INSTANCE;
    }

    public void initVerify(Map<String, Object> params, APICallback<String> callback) {
        request(params, callback);
    }

    public void request(Map<String, Object> params, APICallback<String> callback) {
        RecordService.getInstance().recordEvent(4, "network", "status", "unavailable");
        if (callback != null) {
            callback.onError("Z1011", "network unavailable", null);
        }
    }
}

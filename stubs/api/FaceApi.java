// Stands in for the face-verification SDK's network API: the vendor's file storage can't be reached from here, so every upload reports an error.
package api;

import com.dtf.face.network.APICallback;

import java.util.Map;

public final class FaceApi {
    private static final FaceApi INSTANCE = new FaceApi();

    public static FaceApi getInstance() {
        return INSTANCE;
    }

    public void uploadFile(Map params, APICallback callback) {
        if (callback != null) {
            callback.onError("Z7001", "file upload service is not available", null);
        }
    }
}

// Stands in for the Kwai emotion SDK's network and its upload server: an uploaded picture is kept on this machine and answered with its address.
package app.network;

import java.io.File;
import java.io.FileOutputStream;

import io.reactivex.Observable;
import net.sydalor.ApiResponse2;
import okhttp3.MultipartBody;
import okio.BufferedSink;
import okio.Okio;
import sdk.AppEnvironment;

public final class NetworkManager {
    private static final NetworkManager INSTANCE = new NetworkManager();
    private final ApiService apiService = new ApiService();

    public static NetworkManager getInstance() {
        return INSTANCE;
    }

    public ApiService getApiService() {
        return apiService;
    }

    public static final class ApiService {
        /** Stores the part's body under the upload type's folder; the answer's data is the stored file's uri. */
        public Observable<ApiResponse2<String>> uploadImage(String type, MultipartBody.Part part) {
            return Observable.fromCallable(() -> {
                File dir = new File(AppEnvironment.getInstance().getConfig().storage.getRootDir(), "upload_" + type);
                if (!dir.exists() && !dir.mkdirs()) {
                    throw new java.io.IOException("cannot create " + dir);
                }
                File target = new File(dir, System.currentTimeMillis() + ".img");
                try (BufferedSink sink = Okio.buffer(Okio.sink(new FileOutputStream(target)))) {
                    part.body().writeTo(sink);
                }
                ApiResponse2<String> response = new ApiResponse2<>();
                response.resultCode = 1;
                response.data = target.toURI().toString();
                return response;
            });
        }
    }
}

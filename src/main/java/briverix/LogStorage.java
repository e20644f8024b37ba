package briverix;

import android.util.Base64;

import com.google.gson.JsonObject;
import com.kwai.framework.model.router.RouteType;

import java.io.File;
import java.nio.file.Files;

import api.RouteBaseUrlProvider;
import app.files.ClientFiles;
import io.reactivex.Observable;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import scheduler.AppSchedulers;

/**
 * The page monitor's log folder, and the upload of a page's packed logs to the app's log upload
 * route (as the debug log upload sends its files).
 */
public final class LogStorage {
    public static final LogStorage storage = new LogStorage();

    private LogStorage() {
    }

    public File logDir() {
        File dir = new File(ClientFiles.logDir, "briverix");
        dir.mkdirs();
        return dir;
    }

    /** Sends the file; emits whether the server took it (false also when it could not be reached). */
    public Observable<Boolean> upload(File file) {
        return Observable.fromCallable(() -> {
            JsonObject files = new JsonObject();
            files.addProperty(file.getName(), Base64.encodeToString(Files.readAllBytes(file.toPath()), Base64.NO_WRAP));
            JsonObject body = new JsonObject();
            body.addProperty("extraInfo", "page monitor " + file.getName());
            body.add("files", files);
            String url = new RouteBaseUrlProvider(RouteType.UPLOAD, null).getBaseUrl() + "n/log/upload";
            Request request = new Request.Builder().url(url)
                    .post(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), body.toString())).build();
            try (Response response = new OkHttpClient().newCall(request).execute()) {
                return response.isSuccessful();
            }
        }).subscribeOn(AppSchedulers.IO).onErrorReturnItem(false);
    }
}

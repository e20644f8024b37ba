package handlers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import appcontext.AppContextHolder;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Fetches an avatar image into the cache folder and emits the local file's path.
 */
public final class SafeStringRequest implements ObservableOnSubscribe<String> {
    private static final OkHttpClient CLIENT = new OkHttpClient();
    public final String url;

    public SafeStringRequest(String url) {
        this.url = url;
    }

    @Override
    public void subscribe(ObservableEmitter<String> emitter) throws Exception {
        File file = new File(AppContextHolder.getContext().getCacheDir(), "group_avatar_" + Integer.toHexString(url.hashCode()));
        try (Response response = CLIENT.newCall(new Request.Builder().url(url).build()).execute()) {
            if (!response.isSuccessful() || response.body() == null) {
                throw new IOException("avatar " + url + " failed: " + response.code());
            }
            try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) != -1; ) {
                    out.write(buffer, 0, n);
                }
            }
        }
        emitter.onNext(file.length() > 0 ? file.getAbsolutePath() : "");
        emitter.onComplete();
    }
}

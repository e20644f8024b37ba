package yoda.loading;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

import app.loading.LoadingResInfo;
import fileutil.FileUtils;
import io.reactivex.Observable;
import io.reactivex.functions.Function;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Downloads the resource's url into the target file; a failed request or a body whose md5 differs
 * from the resource's fails the stream.
 */
public final class LoadingDownloadFunction implements Function<File, Observable<File>> {
    private static final OkHttpClient HTTP = new OkHttpClient();
    public final LoadingResInfo resInfo;

    public LoadingDownloadFunction(LoadingResInfo resInfo) {
        this.resInfo = resInfo;
    }

    @Override
    public Observable<File> apply(File target) throws IOException {
        try (Response response = HTTP.newCall(new Request.Builder().url(resInfo.resUrl).build()).execute()) {
            if (!response.isSuccessful() || response.body() == null) {
                throw new IOException("download " + resInfo.resUrl + " failed: " + response.code());
            }
            try (InputStream in = response.body().byteStream()) {
                FileUtils.copy(in, target);
            }
        }
        if (!resInfo.md5.equalsIgnoreCase(FileUtils.computeMd5(target))) {
            throw new IOException("md5 of " + resInfo.resUrl + " does not match " + resInfo.md5);
        }
        return Observable.just(target);
    }
}

// Stands in for the Kwai uploader kit: uploads files to the maker's upload service, which can't be had here.
// It checks the files, then, off the caller's thread, sends each file's bytes with its token to the server host the
// caller set (a base URL, or host[:port] taken as https; path upload/file, query "token") and tells the listener the
// progress and the end: Success when the server took every file, Fail with the server's or the network's error.
package com.kwai.video.ksuploaderkit;

import android.content.Context;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ks.ksuploader.KSUploaderCloseReason;
import com.kwai.video.ksuploaderkit.apicenter.ApiResponse;

import java.io.File;
import java.io.IOException;
import java.util.List;

import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class KSUploaderKit {
    public static final int ERROR_FILE_NOT_FOUND = 1;
    public static final int ERROR_NETWORK = 2;
    private static final OkHttpClient CLIENT = new OkHttpClient();
    private static final MediaType BYTES = MediaType.parse("application/octet-stream");

    private final KSUploaderKitConfig config;
    private KSUploaderKitEventListener listener;
    private List<ApiResponse.EndPoint> endPoints;
    private KSUploaderKitCommon.SceneType sceneType;
    private boolean released;

    public KSUploaderKit(Context context, KSUploaderKitConfig config) {
        this.config = config;
    }

    public void setExternalEndPoints(List<ApiResponse.EndPoint> endPoints, String token) {
        this.endPoints = endPoints;
    }

    public void setSceneType(KSUploaderKitCommon.SceneType sceneType) {
        this.sceneType = sceneType;
    }

    public void setEventListener(KSUploaderKitEventListener listener) {
        this.listener = listener;
    }

    public void startUpload() {
        if (released || listener == null) {
            return;
        }
        KSUploaderKitEventListener current = listener;
        current.onStateChanged(KSUploaderKitCommon.Status.Start);
        for (String path : config.filePaths) {
            if (path == null || !new File(path).isFile()) {
                end(current, KSUploaderKitCommon.Status.Fail, ERROR_FILE_NOT_FOUND, "file not found: " + path);
                return;
            }
        }
        new Thread(() -> upload(current), "KSUploaderKit").start();
    }

    private void upload(KSUploaderKitEventListener current) {
        current.onStateChanged(KSUploaderKitCommon.Status.Uploading);
        try {
            String host = config.serverHost == null ? "" : config.serverHost;
            HttpUrl base = HttpUrl.parse(host.contains("://") ? host : "https://" + host);
            if (base == null) {
                throw new IOException("bad server host: " + host);
            }
            for (int i = 0; i < config.filePaths.length; i++) {
                HttpUrl url = base.newBuilder().addPathSegments("upload/file")
                        .addQueryParameter("token", config.tokens[i]).build();
                Request request = new Request.Builder().url(url)
                        .post(RequestBody.create(BYTES, new File(config.filePaths[i]))).build();
                try (Response response = CLIENT.newCall(request).execute()) {
                    JsonObject answer = JsonParser.parseString(response.body().string()).getAsJsonObject();
                    if (answer.get("result").getAsInt() != 1) {
                        end(current, KSUploaderKitCommon.Status.Fail, answer.get("result").getAsInt(),
                                answer.has("error_msg") ? answer.get("error_msg").getAsString() : "");
                        return;
                    }
                }
                current.onProgress((i + 1) / (double) config.filePaths.length);
            }
            end(current, KSUploaderKitCommon.Status.Success, 0, "");
        } catch (IOException | RuntimeException e) {
            end(current, KSUploaderKitCommon.Status.Fail, ERROR_NETWORK, String.valueOf(e.getMessage()));
        }
    }

    private static void end(KSUploaderKitEventListener listener, KSUploaderKitCommon.Status status, int code,
                            String message) {
        boolean success = status == KSUploaderKitCommon.Status.Success;
        listener.onStateChanged(status);
        listener.onUploadFinished(success ? KSUploaderCloseReason.KSUploaderCloseReason_Finished
                : KSUploaderCloseReason.KSUploaderCloseReason_Failed, success ? new UploadResponse() : null);
        listener.onComplete(status, code, message);
    }

    public void release() {
        released = true;
    }
}

package com.kwai.framework.debuglog;

import android.content.Context;
import android.util.Base64;

import com.google.gson.JsonObject;
import com.kwai.framework.model.router.RouteType;
import com.kwai.logger.KwaiLog;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.concurrent.atomic.AtomicBoolean;

import api.RouteBaseUrlProvider;
import app.files.ClientFiles;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import scheduler.AppSchedulers;

/**
 * Sends the client's debug logs (the files of ClientFiles.logDir and the given file) with a JSON of extra info to the
 * upload route; one upload runs at a time, a call while one runs is dropped.
 */
public final class DebugLogUploader {
    public static final AtomicBoolean uploading = new AtomicBoolean(false);

    private DebugLogUploader() {
    }

    public static void upload(Context context, String extraInfo, File file) {
        if (!uploading.compareAndSet(false, true)) {
            return;
        }
        AppSchedulers.IO.scheduleDirect(() -> {
            try {
                send(extraInfo, file);
            } catch (IOException e) {
                KwaiLog.d("DebugLogUploader", "upload failed", e);
            } finally {
                uploading.set(false);
            }
        });
    }

    private static void send(String extraInfo, File file) throws IOException {
        JsonObject files = new JsonObject();
        File[] logs = ClientFiles.logDir.listFiles();
        if (logs != null) {
            for (File log : logs) {
                if (log.isFile()) {
                    files.addProperty(log.getName(), Base64.encodeToString(Files.readAllBytes(log.toPath()), Base64.NO_WRAP));
                }
            }
        }
        if (file != null && file.isFile() && !files.has(file.getName())) {
            files.addProperty(file.getName(), Base64.encodeToString(Files.readAllBytes(file.toPath()), Base64.NO_WRAP));
        }
        JsonObject body = new JsonObject();
        body.addProperty("extraInfo", extraInfo);
        body.add("files", files);
        String url = new RouteBaseUrlProvider(RouteType.UPLOAD, null).getBaseUrl() + "n/log/upload";
        Request request = new Request.Builder().url(url)
                .post(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), body.toString())).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            if (!response.isSuccessful()) {
                throw new IOException("upload answered " + response.code());
            }
        }
    }
}

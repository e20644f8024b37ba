package com.kwai.bridge.common;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;

import com.kwai.feature.api.platform.bridge.beans.JsDownloadParams;

import app.bridge13.BridgeContext;
import app.bridge6.ResultCallback;

/** The downloads a page starts through the system bridge, and their failures. */
public class JsBridgeImpl {
    public static final int CODE_DOWNLOAD_FAILED = 412;

    public void startDownload(BridgeContext bridgeContext, Activity activity, JsDownloadParams params, ResultCallback callback) {
        if (params.url == null || params.url.isEmpty()) {
            notifyDownloadFailed(callback, params, "empty download url");
            return;
        }
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(params.url));
        String fileName = params.fileName != null && !params.fileName.isEmpty() ? params.fileName : Uri.parse(params.url).getLastPathSegment();
        request.setDestinationInExternalFilesDir(activity, Environment.DIRECTORY_DOWNLOADS, fileName);
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        long id = ((DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE)).enqueue(request);
        if (callback != null) {
            callback.onSuccess(id);
        }
    }

    public void notifyDownloadFailed(ResultCallback callback, JsDownloadParams params, String message) {
        if (callback != null) {
            callback.onError(CODE_DOWNLOAD_FAILED, message, null);
        }
    }
}

// Stands in for the Kwai uploader kit: uploads files to the maker's upload service, which can't be had here.
// It checks the files and, with no upload service on this machine, ends each upload as failed.
package com.kwai.video.ksuploaderkit;

import android.content.Context;

import com.ks.ksuploader.KSUploaderCloseReason;
import com.kwai.video.ksuploaderkit.apicenter.ApiResponse;

import java.io.File;
import java.util.List;

public class KSUploaderKit {
    public static final int ERROR_FILE_NOT_FOUND = 1;
    public static final int ERROR_NO_UPLOAD_SERVICE = 2;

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
        listener.onStateChanged(KSUploaderKitCommon.Status.Start);
        int code = ERROR_NO_UPLOAD_SERVICE;
        String message = "no upload service";
        for (String path : config.filePaths) {
            if (path == null || !new File(path).isFile()) {
                code = ERROR_FILE_NOT_FOUND;
                message = "file not found: " + path;
                break;
            }
        }
        KSUploaderKitEventListener current = listener;
        current.onStateChanged(KSUploaderKitCommon.Status.Fail);
        current.onUploadFinished(KSUploaderCloseReason.KSUploaderCloseReason_Failed, null);
        current.onComplete(KSUploaderKitCommon.Status.Fail, code, message);
    }

    public void release() {
        released = true;
    }
}

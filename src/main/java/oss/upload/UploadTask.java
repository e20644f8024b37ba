/*
 * Runs one upload pass for OssUploader on a pool thread, turning FaceApi's callback-based
 * uploadFile into a blocking step per file. Every file in the list goes to the bucket set in the
 * first file's OSSConfig, and each outcome is passed to the listener as soon as it is known. After
 * the loop it calls onFinish with the list size, the success count and that bucket name, unless
 * the listener's call for the last file returned true.
 */
package oss.upload;

import android.text.TextUtils;

import api.FaceApi;

import com.dtf.face.config.OSSConfig;
import com.dtf.face.network.APICallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import oss.upload.OssUploader.UploadFile;
import oss.upload.OssUploader.UploadListener;

public class UploadTask implements Runnable {
    public final ArrayList files;
    public final UploadListener listener;
    public final OssUploader uploader;

    // Uploads the files one after another, waiting up to 20 s for each callback.
    @Override
    public void run() {
        ArrayList fileList = this.files;
        boolean cancel = false;
        // get(0) needs a non-empty list; OssUploader starts a task only for a non-empty one.
        OSSConfig ossConfig = ((UploadFile) fileList.get(0)).ossConfig;
        int successCount = 0;
        for (final UploadFile uploadFile : (ArrayList<UploadFile>) this.files) {

            // A fresh lock and result map for each file stop a late callback for an earlier file
            // from waking or marking a later one.
            final Object lock = new Object();
            final HashMap<String, Object> result = new HashMap<>();
            // Failure is the default, so a file whose callback never arrives counts as failed with
            // no msg.
            result.put("result", Boolean.FALSE);
            HashMap params = new HashMap();
            params.put("fileName", uploadFile.fileName);
            params.put("fileContent", uploadFile.content);
            params.put("ossConfig", ossConfig);
            params.put("callback", new APICallback() {
                @Override
                public void onError(String code, String message, String detail) {
                    result.put("result", Boolean.FALSE);
                    if (!TextUtils.isEmpty(message)) {
                        // msg is kept only when non-empty; each file has its own map, so no
                        // previous file's message is kept.
                        result.put("msg", message);
                    }
                    wake();
                }

                @Override
                public void onSuccess(Object o) {
                    Map map = (Map) o;
                    result.put("result", Boolean.TRUE);
                    wake();
                }

                public void wake() {
                    synchronized (lock) {
                        // done is set under the lock before notifyAll, so a callback that fires
                        // before the waiting starts is still caught by the containsKey check.
                        result.put("done", Boolean.TRUE);
                        try {
                            lock.notifyAll();
                        } catch (Throwable ignored) {
                        }
                    }
                }
            });

            FaceApi.getInstance().uploadFile(params, (APICallback) params.get("callback"));
            synchronized (lock) {
                // Skips the wait when the callback has already run, for example inside uploadFile
                // itself.
                if (!result.containsKey("done")) {
                    try {
                        // On timeout or interrupt the loop goes on with whatever the map holds,
                        // normally the default failure.
                        lock.wait(20000);
                    } catch (Throwable ignored) {
                    }
                }
            }
            Object resultValue = result.get("result");

            // Only Boolean.TRUE counts as success; null or any other value is a failure.
            if (resultValue != null && (resultValue instanceof Boolean) && ((Boolean) resultValue).booleanValue()) {
                successCount++;
                if (this.listener != null) {
                    // cancel is overwritten for each file, so only the last file's return decides
                    // whether onFinish is called.
                    cancel = this.listener.onFileSuccess(uploadFile.index, uploadFile.name, uploadFile.fileName);
                }
            } else if (this.listener != null) {
                // msg is null when onError had an empty message or no callback arrived in time.
                cancel = this.listener.onFileFailure(uploadFile.index, uploadFile.name, uploadFile.fileName, (String) result.get("msg"));
            }
        }
        if (this.listener != null && !cancel) {
            // The detail array passed is null, and the bucket name is read after the loop.
            listener.onFinish(files.size(), successCount, ossConfig.BucketName, (String[]) null);
        }
    }

    public UploadTask(OssUploader ossUploader, ArrayList fileList, UploadListener uploadListener) {
        this.uploader = ossUploader;
        this.files = fileList;
        this.listener = uploadListener;
    }
}

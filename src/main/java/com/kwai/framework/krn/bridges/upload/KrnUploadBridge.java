/*
 * Exposes a React Native upload method that sends one or more local files under a single token and
 * reports the result through a promise. The JavaScript map is parsed into UploadConfig and
 * checked, then turned into a KSUploaderKitConfig, and a new KSUploaderKit is built for each call.
 * An anonymous listener captures both the kit and the promise. onComplete settles the promise, and
 * the terminal callbacks release the kit. startUpload is called only after the listener has been
 * set.
 */
package com.kwai.framework.krn.bridges.upload;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableMap;
import com.ks.ksuploader.KSUploaderCloseReason;
import com.kuaishou.krn.base.KrnBridge;
import com.kwai.robust.PatchProxy;
import com.kwai.video.ksuploaderkit.KSUploaderKit;
import com.kwai.video.ksuploaderkit.KSUploaderKitCommon;
import com.kwai.video.ksuploaderkit.KSUploaderKitConfig;
import com.kwai.video.ksuploaderkit.KSUploaderKitEventListener;
import com.kwai.video.ksuploaderkit.UploadResponse;

import com.facebook.react.module.annotations.ReactModule;

import app.upload.UploadConfig;

import logging.KdsLog;

import androidx.annotation.NonNull;

@ReactModule(name = KrnUploadBridge.CLASS_NAME)
public class KrnUploadBridge extends KrnBridge {

    public static final String CLASS_NAME = "KrnUploadBridge";

    public KrnUploadBridge(@NonNull ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @ReactMethod
    public void upload(ReadableMap config, final Promise promise) {
        // When PatchProxy reports the call as handled, the method returns at once; the same
        // early-return check opens every method and callback in these files.
        if (PatchProxy.applyVoidTwoRefs(config, promise, this, KrnUploadBridge.class, "1")) {
            return;
        }
        if (config == null) {
            promise.reject("1001", "params is null");
            return;
        }

        UploadConfig uploadConfig = parseParams(config, UploadConfig.class);
        // Reject code 1002 covers both a failed parse and a config with no filePaths or token; an
        // empty filePaths array still passes this check.
        if (uploadConfig == null || uploadConfig.filePaths == null || uploadConfig.token == null) {
            promise.reject("1002", "params parse error");
            return;
        }

        // The kit config takes one token per file, so the single token is repeated: three file
        // paths give three identical tokens.
        String[] tokens = new String[uploadConfig.filePaths.length];
        for (int i = 0; i < uploadConfig.filePaths.length; i++) {
            tokens[i] = uploadConfig.token;
        }
        KSUploaderKitConfig ksUploaderKitConfig = new KSUploaderKitConfig(tokens, uploadConfig.filePaths, null);
        // Only the first httpEndPoint entry becomes the server host; a null or empty list leaves
        // the config's host unset here.
        if (uploadConfig.httpEndPoint != null && !uploadConfig.httpEndPoint.isEmpty()) {
            ksUploaderKitConfig.setServerHost(uploadConfig.httpEndPoint.get(0));
        }
        final KSUploaderKit ksUploaderKit = new KSUploaderKit(mReactApplicationContext.getApplicationContext(),
                ksUploaderKitConfig);
        ksUploaderKit.setExternalEndPoints(uploadConfig.endPointList, uploadConfig.token);
        ksUploaderKit.setSceneType(KSUploaderKitCommon.SceneType.NormalPublish);
        ksUploaderKit.setEventListener(new KSUploaderKitEventListener() {
            @Override
            public void onStateChanged(KSUploaderKitCommon.Status status) {
                if (PatchProxy.applyVoidOneRefs(status, this, getClass(), "2")) {
                    return;
                }
                // Fail, Cancel and Success are handled as end states and any other status is
                // ignored; a release error is caught and logged, so it does not propagate out of
                // the callback.
                if (status == KSUploaderKitCommon.Status.Fail || status == KSUploaderKitCommon.Status.Cancel || status == KSUploaderKitCommon.Status.Success) {
                    KdsLog.logInfo(CLASS_NAME, "onStateChanged status:  " + status, null);
                    try {
                        // 释放 ksUploaderKit 引用
                        ksUploaderKit.release();
                    } catch (Exception e) {
                        KdsLog.logError(CLASS_NAME, "ksUploaderKit release error", e);
                    }
                }
            }

            @Override
            public void onProgress(double p0) {
            }

            @Override
            public void onUploadFinished(KSUploaderCloseReason reason, UploadResponse response) {
                if (PatchProxy.applyVoidTwoRefs(reason, response, this, getClass(), "3")) {
                    return;
                }
                // Unlike the other two callbacks, this release is not wrapped in a try block.
                ksUploaderKit.release();
            }

            @Override
            public void onComplete(KSUploaderKitCommon.Status status, int code, String message) {
                if (PatchProxy.applyVoidObjectIntObject(getClass(), "1", this, status, code, message)) {
                    return;
                }
                //成功返回
                if (status == KSUploaderKitCommon.Status.Success) {
                    // The promise is settled only in onComplete, and success resolves with true.
                    promise.resolve(true);
                } else {
                    // Any status other than Success rejects with 1003; for example, status Cancel
                    // with message m gives "upload failed,status is Cancel;message is m".
                    promise.reject("1003", "upload failed,status is " + status.name() + ";message is " + message);
                }

                try {
                    //释放 ksUploaderKit 引用
                    ksUploaderKit.release();
                } catch (Exception e) {
                    KdsLog.logError(CLASS_NAME, "ksUploaderKit release error", e);
                }
            }
        });
        // The kit is started last, once its server host, external endpoints, scene type and
        // listener are all in place.
        ksUploaderKit.startUpload();
    }

    @NonNull
    @Override
    public String getName() {
        return CLASS_NAME;
    }
}

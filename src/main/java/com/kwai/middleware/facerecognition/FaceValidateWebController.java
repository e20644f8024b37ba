/*
 * Drives a face-validation web page: it handles back presses, lets the page pick image files, and
 * on close reports the page's result. On close it reads the JS result stored under "resume" and
 * parses it into JsFaceValidateParams. It then calls either onValidated plus onValidatedExtra or
 * onFailedExtra plus onFailed, and sends the outcome to the stat reporter. It clears the listener
 * afterwards, so later closes report nothing. File callbacks stored by onShowFileChooser are each
 * used once by onReceiveFile.
 */
package com.kwai.middleware.facerecognition;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;

import android.webkit.ValueCallback;
import com.kwai.middleware.facerecognition.model.JsFaceValidateParams;
import com.kwai.yoda.bridge.YodaBaseWebView;
import com.kwai.yoda.event.BridgeModuleManager;

import common.ArrayUtils;
import util.text2.StringUtils;
import common.TaskExecutor;

import androidx.annotation.NonNull;

import json.JsonUtils;

import logging.BiometricLogger;
import recognition.DisplayOptions;
import recognition.FaceRecognitionListener;

import yoda.page.DefaultPageActionManager;

import java.util.HashMap;

import org.json.JSONObject;

import callbacks.CallbackReporter;

public class FaceValidateWebController extends DefaultPageActionManager {

    /** 文件选择**/
    public ValueCallback<android.net.Uri[]> multiFileCallback;
    /**
     * Single-URI callback, used only when the multi-file callback is null.
     */
    public ValueCallback<Uri> fileCallback2;
    /**
     * Cached chooser intent, created on the first file request.
     */
    public Intent chooserIntent;

    /** 外部回调 **/
    public FaceRecognitionListener resultListener;
    public CallbackReporter statReporter;

    public FaceValidateWebController(@NonNull Activity activity, YodaBaseWebView webView,
                              FaceRecognitionListener resultListener, CallbackReporter statReporter) {
        super(activity, webView);
        this.resultListener = resultListener;
        this.statReporter = statReporter;
    }

    @Override
    public void goBack() {
        // For these two host package names, a back press while the network is connected returns
        // without doing anything. Otherwise, and for every other package, the DisplayOptions task
        // is run.
        if ("com.smile.gifmaker".equalsIgnoreCase(activity.getPackageName())
                || "com.kuaishou.nebula".equalsIgnoreCase(activity.getPackageName())) {
            if (isNetworkConnected(activity))
                return;
        }
        TaskExecutor.execute(new DisplayOptions(this));
    }

    /**
     * Any failure in getting the service or the network info yields false.
     */
    private static boolean isNetworkConnected(Context context) {
        NetworkInfo networkInfo = getActiveNetworkInfo(context);
        return networkInfo != null && networkInfo.isConnected();
    }

    private static NetworkInfo getActiveNetworkInfo(Context context) {
        ConnectivityManager manager = getConnectivityManager(context);
        if (manager != null) {
            try {
                return manager.getActiveNetworkInfo();
            } catch (Exception e) {
                // 获取失败时按无网络处理
            }
        }
        return null;
    }

    private static ConnectivityManager getConnectivityManager(Context context) {
        Context applicationContext = context.getApplicationContext();
        // Prefers the application context and falls back to the given context when it is null.
        Context targetContext = applicationContext != null ? applicationContext : context;
        try {
            return (ConnectivityManager) targetContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    @SuppressLint("RestrictedApi")
    public void close() {
        super.close();

        // Without a listener nothing is reported. This also makes a second close, after the
        // listener is cleared, do nothing beyond super.close().
        if (resultListener == null) {
            return;
        }

        JsFaceValidateParams faceParams = null;
        JSONObject jsonObject = BridgeModuleManager.getInstance().getJsResult("resume"); // 通过getJsResult 获取 JS invoke 结果
        if (jsonObject != null) {
            String faceValidateInfo = jsonObject.toString();
            BiometricLogger.log("close result " + faceValidateInfo);
            faceParams = JsonUtils.fromJson(faceValidateInfo, JsFaceValidateParams.class);

            // JSON that cannot be parsed, or that has no "data" object, counts as failure with
            // code -1.
            if (faceParams == null || faceParams.mInputData == null) {
                resultListener.onFailed(-1, null);
                statReporter.reportResult(null, null, -1);
                BiometricLogger.log("onFailed, close faceParams == null || faceParams.mInputData == null");
                resultListener = null;
                return;
            }

            // The extra value is passed to both the success and the failure extra callbacks.
            String extra = "";
            if (faceParams != null && faceParams.mInputData != null) {
                extra = faceParams.mInputData.mExtra;
            }
            HashMap<String, String> extraMap = new HashMap<>(4);
            extraMap.put("extra", extra);

            // Success needs result 1 and a non-empty type and token. For example, result 1 with an
            // empty token falls to the failure branch and reports code 1.
            if (faceParams.mInputData.mResult == 1 &&
                    !StringUtils.isEmpty(faceParams.mInputData.mType) && !StringUtils.isEmpty(faceParams.mInputData.mToken)) {
                // The type "captcha" is rewritten to "2" before it is reported and put into the
                // map.
                if (StringUtils.isEqual(faceParams.mInputData.mType,"captcha")) {
                    faceParams.mInputData.mType = "2";
                }
                resultListener.onValidated(faceParams.mInputData.mType, faceParams.mInputData.mToken);
                statReporter.reportResult(faceParams.mInputData.mType, faceParams.mInputData.mToken, 1);
                extraMap.put("ztIdentityVerificationType", faceParams.mInputData.mType);
                extraMap.put("ztIdentityVerificationCheckToken", faceParams.mInputData.mToken);
                resultListener.onValidatedExtra(extraMap);
                BiometricLogger.log("onValidated, close");
            } else {
                // Failure reports the page's own result code, not -1.
                resultListener.onFailedExtra(extraMap);
                resultListener.onFailed(faceParams.mInputData.mResult, null);
                statReporter.reportResult(null, null,
                        faceParams.mInputData.mResult);
                BiometricLogger.log("onFailed, close faceParams.mInputData has question");
            }
        } else {
            resultListener.onFailed(-1, null);
            statReporter.reportResult(null, null,
                    -1);
            BiometricLogger.log("onFailed, close jsonObject is null");
        }

        // Clearing the listener means the result is delivered only once.
        resultListener = null;
    }

    @Override
    public void onReceiveTitle(String title) {
        super.onReceiveTitle(title);
    }

    @Override
    public void onShowFileChooser(String mimeType, boolean capture, ValueCallback<android.net.Uri[]> fileCallback, ValueCallback<Uri> fileCallback2) {
        multiFileCallback = fileCallback;
        this.fileCallback2 = fileCallback2;
        // The chooser intent is built once, for image content, and reused on later requests.
        if (chooserIntent == null) {
            chooserIntent = new Intent(Intent.ACTION_GET_CONTENT);
            chooserIntent.setType("image/*");
            chooserIntent = Intent.createChooser(chooserIntent, "File Chooser");
        }
        if (activity != null) {
            // The chooser is started with request code 200. If activity is null, nothing is
            // launched and the callbacks stay stored.
            activity.startActivityForResult(chooserIntent, 200);
        }
    }

    @Override
    public void onReceiveFile(android.net.Uri... uris) {
        // When both callbacks are set, the multi-file callback is used. Each callback is cleared
        // after one use, so a later delivery never reaches it again. An empty array gives the
        // single-URI callback null.
        if (fileCallback2 != null || multiFileCallback != null) {
            if (multiFileCallback != null) {
                multiFileCallback.onReceiveValue(uris);
                multiFileCallback = null;
            } else {
                fileCallback2.onReceiveValue(ArrayUtils.isEmpty(uris)? null : uris[0]);
                fileCallback2 = null;
            }
        } else {
            BiometricLogger.log("on file Choosed but callback is null.");
        }
    }
}

/*
 * Answers a web page's request for a meta-info string by asking the FaceRecognitionListener for it
 * and sending the answer back through callBackFunction, all in one synchronous call. The
 * constructor stores the activity weakly, plus the listener and reporter, and handler reads them
 * on every request. When listener is null the page gets no reply at all, only a log line. The
 * reporter is started before the listener call and reports after the reply is sent, so the
 * measured span covers both the lookup and the callback.
 */
package facerecognition.jsbridge;

import android.app.Activity;

import com.google.gson.annotations.SerializedName;

import com.kwai.robust.PatchProxy;
import com.kwai.yoda.bridge.YodaBaseWebView;

import java.lang.ref.WeakReference;

import logging.BiometricLogger;
import recognition.FaceRecognitionListener;
import callbacks.CallbackReporter;
import bridge.BaseBridgeHandler;
import app.handler.HandlerResult;

/**
 * 获取阿里云 MetaInfo
 */
public class AliyunGetMetaInfoFunction extends BaseBridgeHandler {

    /**
     * Weak so the handler does not keep the activity alive; get() may return null once the
     * activity is gone, and that null is passed straight to the listener.
     */
    public WeakReference<Activity> activityRef;
    public FaceRecognitionListener listener;
    public CallbackReporter reporter;

    public AliyunGetMetaInfoFunction(Activity activity, YodaBaseWebView yodaWebView, FaceRecognitionListener listener, CallbackReporter reporter) {
        // When PatchProxy reports the constructor handled, it returns before any field is set,
        // leaving all three fields null.
        if (PatchProxy.applyVoidFourRefs(activity, yodaWebView, listener, reporter, this, AliyunGetMetaInfoFunction.class, "1")) {
            return;
        }
        activityRef = new WeakReference<>(activity);
        this.listener = listener;
        this.reporter = reporter;
    }

    @Override
    public void handler(YodaBaseWebView webView, String methodName, String namespace, String paramsString,
                                String callId) {
        if (PatchProxy.isSupport(AliyunGetMetaInfoFunction.class) && PatchProxy.applyVoid(new Object[]{webView, methodName, namespace, paramsString, callId}, this, AliyunGetMetaInfoFunction.class, "2")) {
            return;
        }
        BiometricLogger.log("AliyunGetMetaInfoFunction handler start"
                                                  + " params:" + paramsString
                                                  + "listner: " + listener);
        if (listener != null) {
            // Only listener is null-checked, so reporter must be set whenever a listener is.
            reporter.start();
            String result = this.listener.getAliyunMetaInfo(this.activityRef.get());
            AliyunMetaInfoResult infoResult = new AliyunMetaInfoResult();
            // Always 1 here: once a listener exists there is no failure path, even if it returns a
            // null string.
            infoResult.mResult = 1;
            infoResult.mAliyunMetaInfo = result;
            BiometricLogger.log("AliyunGetMetaInfoFunction handler success");
            callBackFunction(webView, infoResult, methodName, namespace, null, callId);
            reporter.report("component.aliyunIdentityManagerGetMetaInfo", String.valueOf(infoResult.mResult));
        } else {
            BiometricLogger.log("AliyunGetMetaInfoFunction handler fail");
        }
    }

    /**
     * Non-static inner class, so each instance holds a reference to the handler; the string is
     * written under the JSON key aliyunMetaInfo next to the inherited result code.
     */
    public class AliyunMetaInfoResult extends HandlerResult {

        public static final long serialVersionUID = 4858011877915028211L;
        @SerializedName("aliyunMetaInfo")
        public String mAliyunMetaInfo;
    }
}

package app.faceverify;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import aliyun.AliyunVerifier;

import androidx.fragment.app.FragmentActivity;

import androidx.annotation.NonNull;

import antispam.AntiSpamListener;
import antispam.AntiSpamService;
import antispam.PluginLoadCallback;
import antispammodel.AntiSpamDialogConfig;

import biometric.BiometricHelper;

import com.kwai.framework.model.router.RouteType;
import com.kwai.framework.network.RetrofitConfig;
import com.kwai.middleware.facerecognition.FaceRecognitionActivity;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.kwai.yoda.Yoda;
import com.kwai.yoda.model.LaunchModel;

import biometric.BiometricAuthManager;
import logging.BiometricLogger;
import faceauth.BiometryResultHandler;
import faceauth.FaceVerifyConfig;
import faceauth.WebankVerifier;

import java.util.HashMap;
import java.util.UUID;

import launch.LaunchParamUtils;

import faceverify.model.FaceVerifyParams;
import faceverify.model.RealNameResult;

import recognition.FaceRecognitionListener;

import com.kwai.middleware.facerecognition.DefaultOnFaceRecognitionListener;

import scheduler.AppSchedulers;

import media.UriUtils;

import verify.VerifyCallback;
import verify.VerifyCallbacks;
import callbacks.CallbackReporter;

import face.verify.FaceVerifyLauncher;

public class FaceVerifyProvider implements AntiSpamService {
    /**
     * When the URL takes the biometric branch, the activity must be a FragmentActivity, because it
     * is cast without a check. Failures reach the caller only as an error code.
     */
    @Override
    public void requestAntiSpam(@NonNull Activity activity, @NonNull String ticketUrl, final AntiSpamListener listener) {
        if (PatchProxy.applyVoidThreeRefs(activity, ticketUrl, listener, this, FaceVerifyProvider.class, "1")) {
            return;
        }
        BiometricAuthManager instance = BiometricAuthManager.getInstance();
        // Adapter from face recognition callbacks to the caller's AntiSpamListener. Config updates
        // and events pass through unchanged, and onFailed forwards only the code, so the message
        // never reaches the caller.
        FaceRecognitionListener listener2 = new DefaultOnFaceRecognitionListener() {
            @Override
            public void onConfigUpdate(HashMap<String, String> config) {
                if (!PatchProxy.applyVoidOneRefs(config, this, getClass(), "1")) {
                    listener.onEvents(config);
                }
            }

            @Override
            public void reportEvent(String tag, String paramsStr) {
                if (!PatchProxy.applyVoidTwoRefs(tag, paramsStr, this, getClass(), "2")) {
                    listener.onEvent(tag, paramsStr);
                }
            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {
                if (!PatchProxy.applyVoidIntObject(getClass(), "3", this, errorCode, errorMsg)) {
                    listener.onFailed(errorCode);
                }
            }
        };
        if (!PatchProxy.applyVoidThreeRefs(activity, ticketUrl, listener2, instance, BiometricAuthManager.class, "5")) {
            Uri uri = UriUtils.parseUri(ticketUrl);
            // A verify id already in the URL is kept, so a caller-supplied id ties the session and
            // the logs together. Otherwise a random UUID is generated and appended as
            // zt_verify_uuid, and every later step uses the tagged URL.
            String verifyId = uri.getQueryParameter("zt_verify_uuid");
            if (verifyId == null) {
                verifyId = UUID.randomUUID().toString();
                uri = uri.buildUpon().appendQueryParameter("zt_verify_uuid", verifyId).build();
            }
            // The session is started with the tagged URL, so it carries the same id the verifier
            // later reads from the query string.
            CallbackReporter session = new CallbackReporter();
            session.start(verifyId, uri.toString());
            // These are static fields shared across the process, so each request replaces the
            // callback and id left by the previous one.
            BiometricHelper.callback = listener2.toCallback();
            BiometricHelper.bizId = verifyId;
            // This logs the URL as the caller passed it, without the added id.
            BiometricLogger.log("start verify " + ticketUrl);
            // The patch hook may decide the branch. Otherwise only a URL with scheme kwai and host
            // verify counts as a biometric request.
            Object isBiometryUri = PatchProxy.applyOneRefs(uri, instance, BiometricAuthManager.class, "6");
            // type stays 1 for the path /biometry/bind and becomes 2 for /biometry. Any other path
            // fails through the adapter with -1004 before a verifier starts.
            int type = 1;
            if (isBiometryUri != PatchProxyResult.class ? ((Boolean) isBiometryUri).booleanValue()
                    : "kwai".equals(uri.getScheme()) && "verify".equals(uri.getHost())) {
                FragmentActivity fragmentActivity = (FragmentActivity) activity;
                if (!PatchProxy.applyVoidFourRefs(fragmentActivity, uri, listener2, session, instance, BiometricAuthManager.class, "7")) {
                    String ticket = uri.getQueryParameter("ticket");
                    String bizName = uri.getQueryParameter("bizName");
                    if (!"/biometry/bind".equals(uri.getPath())) {
                        if (!"/biometry".equals(uri.getPath())) {
                            listener2.onFailed(-1004, null);
                            return;
                        }
                        type = 2;
                    }
                    String cancelTitle = uri.getQueryParameter("cancelTitle");
                    String reportTicket = uri.getQueryParameter("reportTicket");
                    // Only the exact string "true" disables the loading view; an absent or
                    // different value keeps it.
                    boolean disableLoadingView = "true".equals(uri.getQueryParameter("disableLoadingView"));
                    // The result handler gets the same type, adapter and session, so the outcome
                    // is reported through the adapter and tied to the session started above.
                    instance.requestBiometricVerify(ticket, bizName, type, fragmentActivity, cancelTitle, reportTicket,
                            new BiometryResultHandler(instance, bizName, fragmentActivity, type, disableLoadingView, listener2, session));
                }
            } else {
                // Every URL that is not biometric opens in the face recognition activity, using
                // the full tagged URL.
                LaunchModel model = new LaunchModel.Builder(uri.toString()).setEnabled(true).setStyle("none").build();
                FaceRecognitionActivity.start(activity, instance.settings, model, listener2, session);
            }
        }
    }

    /**
     * Only load outcomes reach the plugin callback. Pass and fail results go to the shared
     * VerifyCallbacks handlers instead.
     */
    @Override
    public void checkAntiSpam(@NonNull Activity activity, @NonNull FaceVerifyParams.InputData input, final PluginLoadCallback listener) {
        if (!PatchProxy.applyVoidThreeRefs(activity, input, listener, this, FaceVerifyProvider.class, "3")) {
            VerifyCallback callback = new VerifyCallback() {
                @Override
                public void onLoadFailed(int errorCode, String errorMsg) {
                    if (!PatchProxy.applyVoidIntObject(getClass(), "2", this, errorCode, errorMsg)) {
                        listener.onLoadFailed(errorCode, errorMsg);
                    }
                }

                @Override
                public void onVerifyPass(RealNameResult result, long elapseTime) {
                    VerifyCallbacks.onVerifyPass(this, result, elapseTime);
                }

                @Override
                public void onVerifyFail(int errorCode, RealNameResult result, long elapseTime) {
                    VerifyCallbacks.onVerifyFail(this, errorCode, result, elapseTime);
                }

                @Override
                public void onLoadSucceed() {
                    if (!PatchProxy.applyVoid(this, getClass(), "1")) {
                        listener.onLoadSucceed();
                    }
                }
            };
            if (!PatchProxy.applyVoidThreeRefs(activity, input, callback, null, WebankVerifier.class, "1")) {
                // A null activity or null input reports code 427 during this call, before any
                // launcher is built.
                if (activity == null) {
                    callback.onLoadFailed(427, "context be null!");
                } else if (input == null) {
                    callback.onLoadFailed(427, "Webank InputData Params be null!");
                } else {
                    FaceVerifyLauncher checker = new FaceVerifyLauncher(activity);
                    if (!PatchProxy.applyVoidObjectObjectBoolean(FaceVerifyLauncher.class, "4", checker, input, callback, true)) {
                        checker.startVerify(input, callback, true);
                    }
                }
            }
        }
    }

    /**
     * Unlike the other methods, this one consults the patch hook only when isSupport reports a
     * patch for the class; the same guard is used for the verifier call below.
     */
    @Override
    public void loadAntiSpamPlugin(@NonNull Activity activity, @NonNull String certifyId, boolean silent, final PluginLoadCallback listener) {
        if (PatchProxy.isSupport(FaceVerifyProvider.class) && PatchProxy.applyVoidFourRefs(activity, certifyId, Boolean.valueOf(silent), listener, this, FaceVerifyProvider.class, "4")) {
            return;
        }
        VerifyCallback callback = new VerifyCallback() {
            @Override
            public void onLoadFailed(int errorCode, String errorMsg) {
                if (!PatchProxy.applyVoidIntObject(getClass(), "2", this, errorCode, errorMsg)) {
                    listener.onLoadFailed(errorCode, errorMsg);
                }
            }

            @Override
            public void onVerifyPass(RealNameResult result, long elapseTime) {
                VerifyCallbacks.onVerifyPass(this, result, elapseTime);
            }

            @Override
            public void onVerifyFail(int errorCode, RealNameResult result, long elapseTime) {
                VerifyCallbacks.onVerifyFail(this, errorCode, result, elapseTime);
            }

            @Override
            public void onLoadSucceed() {
                if (!PatchProxy.applyVoid(this, getClass(), "1")) {
                    listener.onLoadSucceed();
                }
            }
        };
        if (!PatchProxy.isSupport(WebankVerifier.class) || !PatchProxy.applyVoidFourRefs(activity, certifyId, Boolean.valueOf(silent), callback, (Object) null, WebankVerifier.class, "2")) {
            if (activity == null) {
                callback.onLoadFailed(427, "context be null!");
            } else if (TextUtils.isEmpty(certifyId)) {
                callback.onLoadFailed(427, "AliyunCloudFaceVerifyChecker certifyId is empty");
            } else {
                new AliyunVerifier(activity).startVerify(certifyId, silent, callback, true);
            }
        }
    }

    /**
     * Returns true unconditionally, with no check of plugin or device state.
     */
    @Override
    public boolean isAvailable() {
        return true;
    }

    /**
     * The patch hook's Boolean wins when present. Otherwise the answer is whether BiometricHelper
     * says the device can use biometrics.
     */
    @Override
    public boolean isAntiSpamEnabled(@NonNull Context context) {
        Object apply = PatchProxy.applyOneRefs(context, this, FaceVerifyProvider.class, "5");
        return apply != PatchProxyResult.class ? ((Boolean) apply).booleanValue() : BiometricHelper.canUseBiometric(context);
    }

    /**
     * Deletes the local biometric authentication, requesting it through the biology server route
     * on the networking scheduler. Nothing else happens here.
     */
    @Override
    public void dismissAntiSpamDialog() {
        if (!PatchProxy.applyVoid(this, FaceVerifyProvider.class, "6")) {
            BiometricHelper.deleteLocalAuthentication(new RetrofitConfig(RouteType.BIOLOGY_SERVER, AppSchedulers.NETWORKING));
        }
    }

    /**
     * Copies the dialog params into a builder, turns it into a config, and opens the face
     * recognition activity with a launch model built from that config.
     */
    @Override
    public void showAntiSpamDialog(@NonNull Activity activity, @NonNull AntiSpamDialogConfig params, final AntiSpamListener listener) {
        if (!PatchProxy.applyVoidThreeRefs(activity, params, listener, this, FaceVerifyProvider.class, "2")) {
            FaceVerifyConfig.Builder builder = new FaceVerifyConfig.Builder();
            builder.activity = activity;
            builder.url = params.url;
            builder.bizType = params.bizType;
            builder.resourceType = params.resourceType;
            builder.taskType = params.taskType;
            // Same adapter as in requestAntiSpam: onFailed drops errorMsg.
            builder.listener = new DefaultOnFaceRecognitionListener() {
                @Override
                public void onConfigUpdate(HashMap<String, String> config) {
                    if (!PatchProxy.applyVoidOneRefs(config, this, getClass(), "2")) {
                        listener.onEvents(config);
                    }
                }

                @Override
                public void reportEvent(String tag, String paramsStr) {
                    if (!PatchProxy.applyVoidTwoRefs(tag, paramsStr, this, getClass(), "1")) {
                        listener.onEvent(tag, paramsStr);
                    }
                }

                @Override
                public void onFailed(int errorCode, String errorMsg) {
                    if (!PatchProxy.applyVoidIntObject(getClass(), "3", this, errorCode, errorMsg)) {
                        listener.onFailed(errorCode);
                    }
                }
            };
            BiometricAuthManager instance = BiometricAuthManager.getInstance();
            // Inlined build() of the config builder.
            Object built = PatchProxy.apply(builder, FaceVerifyConfig.Builder.class, "1");
            // Builder fields left at null or 0 are not copied, so the config keeps whatever values
            // FaceVerifyConfig(null) sets for them.
            FaceVerifyConfig config;
            if (built != PatchProxyResult.class) {
                config = (FaceVerifyConfig) built;
            } else {
                config = new FaceVerifyConfig(null);
                Activity builderActivity = builder.activity;
                if (builderActivity != null) {
                    config.activity = builderActivity;
                }
                String url = builder.url;
                if (url != null) {
                    config.url = url;
                }
                FaceRecognitionListener builderListener = builder.listener;
                if (builderListener != null) {
                    config.listener = builderListener;
                }
                int bizType = builder.bizType;
                if (bizType != 0) {
                    config.bizType = bizType;
                }
                int resourceType = builder.resourceType;
                if (resourceType != 0) {
                    config.resourceType = resourceType;
                }
                int taskType = builder.taskType;
                if (taskType != 0) {
                    config.taskType = taskType;
                }
            }
            if (!PatchProxy.applyVoidOneRefs(config, instance, BiometricAuthManager.class, "2")) {
                // Without a Yoda config the request ends with only a log line, and the listener
                // receives no failure.
                if (Yoda.get().getConfig() == null) {
                    BiometricLogger.log("Yoda.get().getConfig() is null, so return");
                } else {
                    LaunchModel.Builder launchBuilder = new LaunchModel.Builder(config.getUrl()).setEnabled(true).setStyle("none");
                    // Zero means unset for bizType, resourceType and taskType, so a 0 is never
                    // written into the launch model.
                    if (config.getBizType() != 0) {
                        launchBuilder.setBizType(config.getBizType());
                    }
                    if (config.getResourceType() != 0) {
                        int resourceType = config.getResourceType();
                        // When the hook handles this call, its return value is not used and
                        // launchBuilder is left as it is. Otherwise resourceType is converted by
                        // LaunchParamUtils before it is stored.
                        Object patched = PatchProxy.applyInt(LaunchModel.Builder.class, "13", launchBuilder, resourceType);
                        if (patched != PatchProxyResult.class) {
                            LaunchModel.Builder ignored = (LaunchModel.Builder) patched;
                        } else {
                            launchBuilder.resourceType = LaunchParamUtils.convert(resourceType);
                        }
                    }
                    if (config.getTaskType() != 0) {
                        launchBuilder.setTaskType(config.getTaskType());
                    }
                    LaunchModel model = launchBuilder.build();
                    // A null activity ends here silently. The session gets a fresh random id, and
                    // unlike requestAntiSpam, the URL is not tagged with it.
                    if (config.getActivity() != null) {
                        CallbackReporter session = new CallbackReporter();
                        session.start(UUID.randomUUID().toString(), config.getUrl());
                        FaceRecognitionActivity.start(config.getActivity(), instance.settings, model, config.listener, session);
                    }
                }
            }
        }
    }
}

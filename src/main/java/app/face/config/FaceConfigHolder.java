package app.face.config;

import android.app.Activity;
import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.dtf.face.api.IDTUIListener;
import com.dtf.face.config.AndroidClientConfig;
import com.dtf.face.config.NavigatePage;
import com.dtf.face.config.OSSConfig;
import com.dtf.face.config.Protocol;
import com.dtf.face.config.ProtocolContent;
import com.dtf.face.config.WishConfig;
import com.dtf.face.log.RecordService;
import com.dtf.face.verify.IFlowCheck;
import com.dtf.face.verify.IOcrResultCallback;

import java.lang.ref.WeakReference;
import java.util.Map;

import face.flow.FileManagerDelegateImpl;
import face.flow.PermissionUiListener;

/**
 * State of the running face verification: the protocol from the init response, the flow's mode and
 * step, and the activity on screen. One instance per process.
 */
public class FaceConfigHolder {
    private static final FaceConfigHolder INSTANCE = new FaceConfigHolder();

    public IFlowCheck flowChecker;
    public IOcrResultCallback ocrCallback;
    public Class<?> loadingFragmentClass;
    public String ossEndpoint;
    public String previewTrace;
    public String zimId;
    public String deviceToken;
    public IDTUIListener uiListener;
    public Context appContext;
    public WeakReference<Activity> currentActivity;
    public WishConfig wishConfig;
    public Protocol protocol;
    public String suitableType = "0";
    public String currentStep;
    public String currentStage;
    public boolean chameleonFrameEnable;
    public boolean secureFlagEnabled;
    public boolean transparentTheme;
    public boolean dialogEnabled = true;
    public String resultCode;
    /** The caller's ext params (JSON) sent with the verification request. */
    public String extParams;
    /** Capture switches of the face page; nothing here turns them on but the thumbnail upload. */
    public boolean systemApi;
    public boolean uploadThumb = true;
    public boolean videoEnabled;
    public boolean sessionEnable;
    public boolean waitRegion;
    public boolean videoCaptureEnable;
    private final IDTUIListener defaultUiListener = new PermissionUiListener();

    public static FaceConfigHolder getInstance() {
        return INSTANCE;
    }

    public Context getContext() {
        return appContext;
    }

    public Context getAppContext() {
        return appContext;
    }

    public void setCurrentActivity(Activity activity) {
        currentActivity = new WeakReference<>(activity);
        if (appContext == null && activity != null) {
            appContext = activity.getApplicationContext();
        }
    }

    public Activity getCurrentActivity() {
        return currentActivity != null ? currentActivity.get() : null;
    }

    public IDTUIListener getUiListener() {
        return uiListener;
    }

    public IDTUIListener getDefaultUiListener() {
        return defaultUiListener;
    }

    public WishConfig getWishConfig() {
        return wishConfig;
    }

    public void setWishConfig(WishConfig wishConfig) {
        this.wishConfig = wishConfig;
    }

    public void setProtocol(Protocol protocol) {
        this.protocol = protocol;
    }

    public Protocol getProtocol() {
        return protocol;
    }

    public ProtocolContent getProtocolContent() {
        return protocol != null ? protocol.protocolContent : null;
    }

    public AndroidClientConfig getAndroidClientConfig() {
        ProtocolContent content = getProtocolContent();
        return content != null ? content.androidClientConfig : null;
    }

    /** The config of the flow now running when it is a face flow, else the face flow's config. */
    public AndroidClientConfig getClientConfig() {
        ProtocolContent content = getProtocolContent();
        if (content != null && content.getCurrentProtocol() instanceof AndroidClientConfig) {
            return (AndroidClientConfig) content.getCurrentProtocol();
        }
        return getAndroidClientConfig();
    }

    public NavigatePage getNavigatePage() {
        AndroidClientConfig config = getClientConfig();
        return config != null ? config.getNavi() : null;
    }

    public OSSConfig getOssConfig() {
        return protocol != null ? protocol.ossConfig : null;
    }

    public String getOssEndpoint() {
        if (ossEndpoint != null) {
            return ossEndpoint;
        }
        OSSConfig config = getOssConfig();
        return config != null ? config.OssEndPoint : null;
    }

    public boolean isNfcMode() {
        AndroidClientConfig config = getClientConfig();
        return config != null && "NFC".equals(config.getVerifyMode());
    }

    public boolean isOcrMode() {
        ProtocolContent content = getProtocolContent();
        return content != null && content.docConfig != null && content.androidClientConfig == null;
    }

    public boolean isDocEnabled() {
        ProtocolContent content = getProtocolContent();
        return content != null && content.docConfig != null;
    }

    public boolean isSecureFlagEnabled() {
        return secureFlagEnabled;
    }

    public boolean isTransparentTheme() {
        return transparentTheme;
    }

    public boolean isDialogEnabled() {
        return dialogEnabled;
    }

    public String getSuitableType() {
        return suitableType;
    }

    public void setSuitableType(String suitableType) {
        this.suitableType = suitableType;
    }

    public String getZimId() {
        return zimId;
    }

    public String getDeviceToken() {
        return deviceToken;
    }

    public void setCurrentStep(String step) {
        currentStep = step;
        RecordService.getInstance().recordEvent(2, "step", "name", step);
    }

    public void setCurrentStage(String stage) {
        currentStage = stage;
        RecordService.getInstance().recordEvent(2, "stage", "name", stage);
    }

    public void setChameleonFrameEnable(boolean enable) {
        chameleonFrameEnable = enable;
    }

    /** Takes the page flags from the face flow's extra params: "1" turns a flag on, "0" the dialogs off. */
    public void applyClientConfig() {
        AndroidClientConfig config = getAndroidClientConfig();
        JSONObject ext = config != null ? config.clientExtParams : null;
        if (ext != null) {
            secureFlagEnabled = "1".equals(ext.getString("SECURE_FLAG"));
            transparentTheme = "1".equals(ext.getString("TRANSPARENT_THEME"));
            dialogEnabled = !"0".equals(ext.getString("SHOW_ERROR_DIALOG"));
        }
    }

    public void sendError(String errorCode, String subCode) {
        RecordService.getInstance().recordEvent(4, "sendError", "code", errorCode, "subCode", subCode);
        finishWithResult(errorCode, null);
    }

    /** Ends the verification: records the result, closes the flow's pages and clears the protocol. */
    public void finishWithResult(String errorCode, Map<String, String> extInfo) {
        resultCode = errorCode;
        RecordService.getInstance().recordEvent(4, "verifyResult", "code", errorCode, "ext", String.valueOf(extInfo));
        for (Activity activity : FileManagerDelegateImpl.getInstance().activities.toArray(new Activity[0])) {
            activity.finish();
        }
        protocol = null;
        wishConfig = null;
        flowChecker = null;
        RecordService.getInstance().flush(false);
    }

    public boolean useSystemApi() {
        return systemApi;
    }

    public boolean shouldUploadThumb() {
        return uploadThumb;
    }

    public boolean isVideoEnabled() {
        return videoEnabled;
    }

    public boolean isSessionEnable() {
        return sessionEnable;
    }

    public boolean needWaitRegion() {
        return waitRegion;
    }

    public boolean isVideoCaptureEnable() {
        return videoCaptureEnable;
    }
}

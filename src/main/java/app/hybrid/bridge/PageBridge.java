/*
 * Declares page-level bridge calls for the module that PlatformModuleHelper names "platform" for a
 * PageBridge. Methods with a plain return type answer directly, and those taking a ResultCallback
 * report through it. Parameters marked @BridgeParam carry a name, or take a whole model object
 * when unnamed. The Context, Activity, BridgeContext and ResultCallback parameters carry no such
 * mark. Two methods, openWebPage and sendPageMessage, have no @BridgeMethod.
 */
package app.hybrid.bridge;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import bridgeannotation.BridgeParam;
import bridgeannotation.BridgeMethod;
import app.bridge6.Bridge;
import app.bridge6.ResultCallback;
import app.bridge13.BridgeContext;

import java.util.Map;

import app.hybrid.bridge.model.DeviceInfo;
import bridgemodel.BridgeConfigMapImpl;
import bridgemodel.DialogConfig;
import app.yoda.model.DialogResult;
import app.hybrid.bridge.model.FaceRecognitionResult;
import app.hybrid.bridge.model.WechatMiniProgramParams;

@Deprecated
public interface PageBridge extends Bridge {
    @Deprecated
    @BridgeMethod("clearClipBoard")
    void clearClipBoard();

    @Deprecated
    @BridgeMethod(returnKey = "text", value = "getClipBoard")
    String getClipBoard();

    /**
     * Shares the annotation value getDeviceInfo with SystemBridge.getDeviceInfo, but takes no
     * Context and returns DeviceInfo rather than SystemDeviceInfo.
     */
    @BridgeMethod("getDeviceInfo")
    DeviceInfo getDeviceInfo();

    @BridgeMethod(returnKey = "isLowPerformanceDevice", value = "isLowPerformanceDevice")
    boolean isLowPerformanceDevice();

    @BridgeMethod(notifySuccess = true, value = "openWechatMiniProgram")
    void openWechatMiniProgram(@BridgeParam WechatMiniProgramParams wechatMiniProgramParams);

    void openWebPage(Context context, String url, boolean newTask, boolean cancelExitAnim, ResultCallback<Map<String, Object>> resultCallback);

    @BridgeMethod("postJsEvent")
    void postJsEvent(@BridgeParam("type") String type, @BridgeParam("data") String data);

    @Deprecated
    @BridgeMethod(notifySuccess = true, value = "setClientLog")
    void setClientLog(BridgeContext bridgeContext, Activity activity, @BridgeParam String logParams);

    @BridgeMethod(forceMainThread = true, value = "showBottomSheet")
    void showBottomSheet(Context context, @BridgeParam DialogConfig sheetParams, ResultCallback<DialogResult> resultCallback);

    @BridgeMethod(forceMainThread = true, value = "showDialog")
    void showDialog(Activity activity, @BridgeParam BridgeConfigMapImpl dialogParams, ResultCallback<DialogResult> resultCallback);

    void sendPageMessage(String page, String msg, String msgType);

    @Override // app.bridge6.Bridge
    String moduleName();

    @BridgeMethod("sendSMS")
    void sendSMS(@BridgeParam("mobile") String mobile, @BridgeParam("encryptedMobile") String encryptedMobile, @BridgeParam("content") String content);

    @BridgeMethod("showToast")
    void showToast(@BridgeParam("type") String type, @BridgeParam("text") String text);

    @BridgeMethod("startFaceRecognition")
    void startFaceRecognition(@NonNull Activity activity, @BridgeParam("errorUrl") String errorUrl, ResultCallback<FaceRecognitionResult> resultCallback);

    /**
     * PlatformModuleHelper.loadUri reaches this method with a null BridgeContext and with
     * exitCurrentPage, disableAnimate, openThirdApp and useAppContextWhenDestroyed all false,
     * passing through only url, newTask and cancelExitAnim. An implementation therefore has to
     * cope with a null BridgeContext.
     */
    @BridgeMethod(returnKey = "success", value = "loadUri")
    void loadUri(BridgeContext bridgeContext, Context context, @BridgeParam("url") String url, @BridgeParam("newTask") boolean newTask, @BridgeParam("cancelExitAnim") boolean cancelExitAnim, @BridgeParam("exitCurrentPage") boolean exitCurrentPage, @BridgeParam("disableAnimate") boolean disableAnimate, @BridgeParam("openThirdApp") boolean openThirdApp, @BridgeParam("useAppContextWhenDestroyed") boolean useAppContextWhenDestroyed, ResultCallback<Map<String, Object>> resultCallback);

    /**
     * ToolBridge declares a loadUrlOnNewPage under the same annotation value that adds a
     * cancelExitAnim flag; this one takes only url and leftTopBtnType.
     */
    @BridgeMethod("loadUrlOnNewPage")
    void loadUrlOnNewPage(BridgeContext bridgeContext, @BridgeParam("url") String url, @BridgeParam("leftTopBtnType") String leftTopBtnType);
}

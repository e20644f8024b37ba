/*
 * Runs the loading stage of a face verification flow. onCreate picks a theme and installs a
 * loading fragment, and onResume checks CPU ABI, OS level and front camera before starting a
 * network init call. checkStorageSpace leads into initToygerUi, which can show a guide web page
 * before permissions are requested. One Handler is the hub: the web view, permission results,
 * model download and error paths all post integer-coded messages to it. Two flags inside it, set
 * by message 909 (UI and permissions ready) and 916 (model download result), must both be set
 * before checkFlowReady launches NFC, OCR, multi-protocol or face verification and finishes the
 * activity. Errors go through sendErrorCode to message 903, which shows a dialog or exits with the
 * code.
 */
package face.flow;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.StatFs;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.alibaba.fastjson.JSON;
import com.alipay.zoloz.toyger.SgomInfoManager;
import com.dtf.face.api.IDTLoadingFragment;
import com.dtf.face.config.AndroidClientConfig;
import com.dtf.face.config.Coll;
import com.dtf.face.config.NavigatePage;
import com.dtf.face.config.ProtocolContent;
import com.dtf.face.log.MemoryService;
import com.dtf.face.log.RecordService;
import com.dtf.face.network.APICallback;
import com.dtf.face.ui.toyger.FaceLoadingFragment;
import com.dtf.face.ui.widget.ToygerWebView;
import com.dtf.face.utils.EnvCheck;
import com.dtf.face.verify.IOcrResultCallback;
import com.kwai.ksquan.R;
import com.kwai.sdk.privacy.interceptors.SettingsInterceptor;

import app.face.config.FaceConfigHolder;
import app.face.model.DataUtils;
import app.face.model.LocaleDisplayUtils;
import app.face.model.LocaleStrings;
import app.face.model.ModelDownloader;
import app.face.model.PrefsHelper;
import app.face.model.SystemCheckUtils;
import app.face.model.TrackingHelper;
import app.face.model.UiThemeHelper;
import app.net.NetworkClient;
import app.face.ui.StatusBarStyler;
import solretia.CameraChecker;
import solretia.VerifyLauncher;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Activity that sits in front of the verification screens. It reports every failure as a Z- or
 * A-prefixed code, either through the handler (sendErrorCode) or directly (exitWithCode).
 */
public class FaceLoadingActivity extends PermissionCheckActivity {
    /**
     * Intent extra key that buildExtraParams copies, when non-empty, into the parameters passed to
     * the next verification screen.
     */
    private static final String KEY_SCREEN_ORIENTATION = "ext_params_key_screen_orientation";
    private static final String COME_FROM_NAME = "comeFrom";

    /**
     * Fragment that owns the loading view, title bar, authorization container and message boxes.
     * It is null when createLoadingFragment failed; onCreate then exits with Z7001, and
     * showErrorDialog returns false so errors exit without a dialog.
     */
    public IDTLoadingFragment loadingFragment;
    public FrameLayout contentLayout;
    /**
     * Guards onResume so the environment check and network init run once per activity instance,
     * even when the activity resumes again, for example after returning from the settings screen.
     */
    public boolean initialized = false;
    /**
     * Created lazily in initToygerUi, only when a navigate page with a non-empty URL is enabled.
     * It stays null otherwise, which is why most handler cases and lifecycle methods test it
     * before use.
     */
    public ToygerWebView webView;
    /**
     * Set when the user is sent to the app details settings from the permission dialog;
     * onWindowFocusChanged uses it to re-run the permission check once on return.
     */
    public boolean isWaitingForSettings = false;

    /**
     * Constructed with the thread of the activity's constructor, so callbacks run on that thread's
     * looper. Returning false from the callback hands the message on to the Handler's own
     * handleMessage, which this anonymous Handler does not override.
     */
    public Handler handler = new Handler(new Handler.Callback() {
        // Set once message 916 arrives. Both this flag and uiDone must be true before
        // checkFlowReady goes past its early returns.
        public boolean ossDone = false;
        // Set by message 909, posted once permissions are granted or found missing-free.
        public boolean uiDone = false;
        // Derived from arg1 of message 916: 0 gives true, any other value (downloadModels sends 1
        // on error) gives false, and checkFlowReady then reports Z1040.
        public boolean modelDownloadSuccess = false;

        @Override
        public boolean handleMessage(final Message msg) {
            // Messages come from this class, from the web view (which gets this handler in
            // initToygerUi) and from model download callbacks; unknown codes are ignored.
            switch (msg.what) {
                // UI ready, permissions granted
                case 909:
                    uiDone = true;
                    checkFlowReady();
                    break;
                // loading page closed
                case 906:
                    showExitDialog(0);
                    break;
                // auth button clicked
                case 905:
                    // A manual tap downgrades suitable type "2" to "0", while the automatic path
                    // (915) forces "1". onAuthClicked reads the value afterwards, so this must
                    // happen before it to get the right log.
                    if (TextUtils.equals(FaceConfigHolder.getInstance().getSuitableType(), "2")) {
                        FaceConfigHolder.getInstance().setSuitableType("0");
                    }
                    onAuthClicked();
                    requestPermissionsIfNeeded();
                    break;
                // page load progress
                case 921:
                    // arg1 carries a percentage. Example: 40 makes a hidden bar visible and sets
                    // it to 40; 100 hides the bar.
                    int progress = msg.arg1;
                    ProgressBar progressBar = (ProgressBar) FaceLoadingActivity.this.findViewById(R.id.web_progress_bar);
                    if (progressBar != null) {
                        if (progress == 100) {
                            progressBar.setVisibility(View.GONE);// 加载完毕进度条消失
                        } else {
                            if (progressBar.getVisibility() == View.GONE) {
                                progressBar.setVisibility(View.VISIBLE);
                            }
                            progressBar.setProgress(progress);// 设置进度值
                        }
                    }
                    break;
                // automatic flow start
                case 915:
                    // Marks the flow as automatic so onAuthClicked logs suitable=true before
                    // permissions are requested.
                    FaceConfigHolder.getInstance().setSuitableType("1");
                    onAuthClicked();
                    requestPermissionsIfNeeded();
                    break;
                // error code
                case 903:
                    // A null or empty code falls back to Z1000. A dialog is shown only when
                    // dialogs are enabled and showErrorDialog knows the code; otherwise the
                    // activity exits at once. Example: Z1034 with dialogs on shows the storage
                    // dialog, while Z5115_4 is not in its list and exits directly.
                    String errorCode = (String) msg.obj;
                    if (TextUtils.isEmpty(errorCode)) {
                        errorCode = "Z1000";
                    }
                    if (FaceConfigHolder.getInstance().isDialogEnabled()) {
                        boolean isDialogShow = showErrorDialog(errorCode, new MessageBoxCallback(FaceLoadingActivity.this, errorCode));
                        if (!isDialogShow) {
                            exitWithCode(errorCode);
                        }
                    } else {
                        exitWithCode(errorCode);
                    }
                    break;
                // guide page log
                case 907:
                    RecordService.getInstance().recordEvent(2, "guidPageLog", "guid_log", (String) msg.obj);
                    break;
                // page finished
                case 920:
                    // obj is the URL that finished loading; the title bar is told whether it lies
                    // outside the guide page prefix, as decided by isOutsideGuideUrl.
                    if (webView != null) {
                        String url = String.valueOf(msg.obj);
                        loadingFragment.initTitleBar(isOutsideGuideUrl(url));
                    }
                    break;
                // page load failed
                case 908:
                    // A load failure is only logged, with the current URL or "NULL"; the flow is
                    // not stopped here.
                    Object obj = msg.obj;// 错误码
                    String errMessage = "NULL";
                    if (obj != null) {
                        errMessage = obj.toString();
                    }
                    String uri = "NULL";
                    if (webView != null) {
                        uri = webView.getUrl();
                    }
                    RecordService.getInstance().recordEvent(4, "naviLoadError", "url", uri, "msg", errMessage);
                    break;
                // model download result, arg1 == 0 on success
                case 916:
                    // downloadModels sends arg1 0 on success or when NFC mode skips the download,
                    // and 1 on error.
                    ossDone = true;
                    int modelParams = msg.arg1;
                    modelDownloadSuccess = modelParams == 0;
                    checkFlowReady();
                    break;
                default:
                    break;
            }
            return false;
        }

        // Called after both 909 and 916, so their order does not matter. Example: 909 first sets
        // uiDone, hides the web view and shows the loading view while models download; 916 with
        // arg1 0 then passes every check and launches verification. If 916 comes first it returns
        // silently until 909 arrives.
        public final void checkFlowReady() {
            if (!ossDone) {
                if (uiDone) {
                    if (webView != null) {
                        webView.setVisibility(View.GONE);
                    }
                    if (loadingFragment != null) {
                        loadingFragment.showLoadingView();
                    }
                }
                return;
            }
            if (!uiDone) {
                return;
            }
            if (!modelDownloadSuccess) {
                sendErrorCode("Z1040");
                return;
            }

            // The checker is stored in the shared holder before any branch below launches a
            // screen.
            FlowChecker flowChecker = new FlowChecker(FaceLoadingActivity.this);
            FaceConfigHolder.getInstance().flowChecker = flowChecker;
            ProtocolContent protocols = FaceConfigHolder.getInstance().getProtocolContent();
            // Multi-protocol sessions are accepted only when the current protocol is an
            // AndroidClientConfig. Any other type is logged with the whole protocol content and
            // reported as Z1025. Both paths finish this activity.
            if (protocols != null && protocols.hasMultiProtocol()) {
                if (protocols.getCurrentProtocol() instanceof AndroidClientConfig) {
                    VerifyLauncher.launchToygerVerify(FaceLoadingActivity.this, buildExtraParams());
                } else {
                    RecordService.getInstance().recordEvent(2, "checkMultiProtocol", "protocol", DataUtils.toJson(protocols));
                    sendErrorCode("Z1025");
                }
                finish();
                return;
            }
            // NFC mode needs the platform NFC feature. Without it Z3003 is sent and the activity
            // is not finished, so the error message can still be handled.
            if (FaceConfigHolder.getInstance().isNfcMode()) {
                if (!getPackageManager().hasSystemFeature("android.hardware.nfc")) {
                    sendErrorCode("Z3003");
                    return;
                }
                VerifyLauncher.launchNfcVerify(FaceLoadingActivity.this, buildExtraParams());
                finish();
                return;
            }
            // The native library is needed before OCR or face verification; a load failure is
            // recorded and reported as Z5115_4. System.loadLibrary returns without effect when the
            // library is already loaded by the same class loader.
            boolean isLibLoaded;
            try {
                System.loadLibrary("toyger");
                isLibLoaded = true;
            } catch (Throwable error) {
                RecordService.getInstance().recordException(error);
                isLibLoaded = false;
            }
            if (!isLibLoaded) {
                sendErrorCode("Z5115_4");
                return;
            }
            boolean isStarted = false;
            // The OCR facade is reached by reflection, so the OCR module can be absent. The
            // context prefers the holder's current activity and falls back to this one. The OCR
            // callback is set before startOcr is invoked; any failure is logged and the code falls
            // through to face verification.
            if (FaceConfigHolder.getInstance().isOcrMode()) {
                Map<String, Object> extraParams = buildExtraParams();
                try {
                    Context context = FaceConfigHolder.getInstance().getCurrentActivity();
                    if (context == null || !(context instanceof Activity)) {
                        context = FaceLoadingActivity.this;
                    }
                    Class<?> ocrFacadeClz = Class.forName("com.dtf.face.ocr.verify.DTFOcrFacade");
                    Method updateOcrMethod = ocrFacadeClz.getDeclaredMethod("updateOcrCallback", IOcrResultCallback.class);
                    updateOcrMethod.setAccessible(true);
                    updateOcrMethod.invoke(null, FaceConfigHolder.getInstance().ocrCallback);
                    Method startOcrMethod = ocrFacadeClz.getDeclaredMethod("startOcr", Context.class, Map.class);
                    startOcrMethod.setAccessible(true);
                    startOcrMethod.invoke(null, context, extraParams);
                    isStarted = true;
                } catch (Throwable th) {
                    RecordService.getInstance().recordEvent(4, "ocrError", "status", RecordService.getStackTraceString(th));
                }
            }
            // Every path that reaches here finishes the activity, after OCR or, as fallback, face
            // verification has been launched.
            if (!isStarted) {
                VerifyLauncher.launchToygerVerify(FaceLoadingActivity.this, buildExtraParams());
            }
            finish();
        }
    });

    /**
     * A true result from the base check counts as nothing left to request, so 909 is posted at
     * once through onPermissionsGranted. Otherwise onPermissionsChecked, overridden below, deals
     * with the list of missing permissions.
     */
    @Override
    public boolean requestPermissionsIfNeeded() {
        boolean result = super.requestPermissionsIfNeeded();
        if (result) {
            onPermissionsGranted();
        }
        return result;
    }

    /**
     * Audio permission is required only when a wish config is present.
     */
    @Override
    public boolean isAudioPermissionRequired() {
        return FaceConfigHolder.getInstance().getWishConfig() != null;
    }

    /**
     * Result by case: NFC mode gives false; OCR mode with the OCR facade class loadable gives
     * false; OCR mode without that class, and every other mode, gives true, since face
     * verification then takes over.
     */
    @Override
    public boolean isCameraPermissionRequired() {
        if (FaceConfigHolder.getInstance().isNfcMode()) {
            return false;
        }
        boolean existOcrClz = false;
        if (FaceConfigHolder.getInstance().isOcrMode()) {
            try {
                Class.forName("com.dtf.face.ocr.verify.DTFOcrFacade");
                existOcrClz = true;
            } catch (Throwable th) {
            }
        }
        if (!existOcrClz) {
            return true;
        }
        return false;
    }

    /**
     * Free space on the data directory is turned into whole megabytes. Example: 80,000,000 bytes /
     * 1024 / 1024 = 76 MB, below 100, so Z1034 is sent. If StatFs throws, the preset 100 lets the
     * check pass and the UI starts.
     */
    public void checkStorageSpace() {
        // 可用空间，单位MB
        long spaceSize = 100;
        try {
            long size = new StatFs(Environment.getDataDirectory().getPath()).getAvailableBytes();
            spaceSize = size / 1024 / 1024;
        } catch (Throwable error) {
        }
        if (spaceSize < 100) {
            sendErrorCode("Z1034");
        } else {
            initToygerUi();
        }
    }

    /**
     * When the web view shows a page outside the guide prefix, back navigates within the web view.
     * Otherwise the exit dialog opens with type 2 (homeBack, Z1008).
     */
    @Override
    public void onBackPressed() {
        boolean isLoadedOuterGuideUrl = false;
        if (webView != null) {
            String uri = webView.getUrl();

            if (isOutsideGuideUrl(uri)) {
                webView.goBack();
                isLoadedOuterGuideUrl = true;
            }
        }
        if (isLoadedOuterGuideUrl) {
            return;
        }
        showExitDialog(2);
    }

    /**
     * The web view is cleared and destroyed before the superclass teardown, and only if it was
     * ever created.
     */
    @Override
    public void onDestroy() {
        if (webView != null) {
            webView.clearHistory();
            webView.destroy();
        }
        RecordService.getInstance().recordEvent(2, "lifeCycle", "FaceLoadingActivity", "onDestroy");
        super.onDestroy();
    }

    @Override
    public void onStart() {
        super.onStart();
        RecordService.getInstance().recordEvent(2, "lifeCircle", "FaceLoadingActivity", "onStart");
    }

    /**
     * The theme must be set before super.onCreate builds the window. On API 26
     * (Build.VERSION_CODES.O) the translucent theme is never chosen, even when requested. The
     * chosen theme is logged either way.
     */
    @SuppressLint("SourceLockedOrientationActivity")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        final boolean isTranslucent = UiThemeHelper.instance.needTransparentLoading(this);
        showStatusBar = UiThemeHelper.instance.hasLoadingPageColor();
        keepScreenOn = UiThemeHelper.instance.isLightStatusBar();
        if (isTranslucent && Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            enableSecureFlag = true;
            setTheme(R.style.ToygerTranslucent);
            RecordService.getInstance().recordEvent(2, "loadingTheme", "isTransparent", String.valueOf(true));
        } else {
            setTheme(R.style.ToygerTransparent);
            RecordService.getInstance().recordEvent(2, "loadingTheme", "isTransparent", String.valueOf(false));
        }
        super.onCreate(savedInstanceState);
        // The custom transition is wrapped because a failure there is recorded and must not stop
        // creation.
        if (isTranslucent) {
            try {
                overridePendingTransition(R.anim.translucent_open_enter, R.anim.translucent_open_exit);
            } catch (Throwable th) {
                RecordService.getInstance().recordException(th);
            }
        }

        resetSessionTag(true);
        RecordService.getInstance().recordEvent(2, "lifeCycle", "FaceLoadingActivity", "onCreate");

        SgomInfoManager.updateSgomInfo(-940345500, null);

        // The content layout must exist before createLoadingFragment, which logs and returns null
        // when the container is null. A null fragment ends the activity with Z7001.
        createContentLayout();
        setContentView(contentLayout);
        loadingFragment = createLoadingFragment();
        if (loadingFragment != null) {
            loadingFragment.onUILoadSuccess();
        } else {
            exitWithCode("Z7001");
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (isWaitingForSettings && hasFocus) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    boolean noNeedRequest = FaceLoadingActivity.super.requestPermissionsIfNeeded();
                    if (noNeedRequest) {
                        FaceLoadingActivity.this.onPermissionsGranted();
                    }
                }
            });
            isWaitingForSettings = false;
        }
    }

    @Override
    public void onResume() {
        // Web timers are resumed on every resume while the global flag is set; everything after
        // the initialized check runs only once.
        super.onResume();
        if (SdkFlags.webTimersRequired) {
            if (webView != null) {
                webView.resumeTimers();
            }
        }

        if (initialized) {
            return;
        }
        initialized = true;

        TrackingHelper.track(TrackingHelper.pageResume);
        final String errorCode;
        if (loadingFragment != null) {
            loadingFragment.setCloseCallBack(new CloseCallback(this));
            loadingFragment.showLoadingView();

            /**
             * 检测环境
             */
            EnvCheck.EnvErrorType result;
            // The ABI string must appear inside the listed text. Example: "x86" is not found,
            // giving ENV_ERROR_UNSUPPORTED_CPU and then Z1003.
            if (!"arm64-v8a,armeabi-v7a,".contains(Build.CPU_ABI)) {
                result = EnvCheck.EnvErrorType.ENV_ERROR_UNSUPPORTED_CPU;
            } else if (Build.VERSION.SDK != null && Integer.parseInt(Build.VERSION.SDK) < 18) {
                result = EnvCheck.EnvErrorType.ENV_ERROR_LOW_OS;
            } else if (CameraChecker.findCameraId(1) == -1) {
                // 前置摄像头
                result = EnvCheck.EnvErrorType.ENV_ERROR_NO_FRONT_CAMERA;
            } else {
                result = EnvCheck.EnvErrorType.ENV_SUCCESS;
            }

            // Checks run in order CPU, OS, camera, and the first failure wins. Its code goes
            // through sendErrorCode and the method returns before any network work.
            if (EnvCheck.EnvErrorType.ENV_SUCCESS != result) {
                if (EnvCheck.EnvErrorType.ENV_ERROR_LOW_OS == result) {
                    errorCode = "Z1004";
                } else if (EnvCheck.EnvErrorType.ENV_ERROR_NO_FRONT_CAMERA == result) {
                    errorCode = "Z1018";
                } else if (EnvCheck.EnvErrorType.ENV_ERROR_UNSUPPORTED_CPU == result) {
                    errorCode = "Z1003";
                } else {
                    errorCode = "Z1000";
                }
                sendErrorCode(errorCode);
                RecordService.getInstance().recordEvent(2, "enviromentCheck", "result", String.valueOf(false));
                return;
            }
            RecordService.getInstance().recordEvent(2, "enviromentCheck", "result", "success");

            // Without a zimId there is nothing to initialise, so the activity finishes without
            // sending an error code.
            String zimId = FaceConfigHolder.getInstance().getZimId();
            if (zimId == null) {
                finish();
                return;
            }

            // Meta info is optional and defaults to the empty string.
            String meta = "";
            Intent intent = getIntent();
            if (intent != null && intent.hasExtra("toyger_meta_info")) {
                meta = intent.getStringExtra("toyger_meta_info");
            }
            if (loadingFragment != null) {
                loadingFragment.showLoadingView();
            }

            RecordService.getInstance().recordEvent(2, "startNetInit", "zimId", zimId,
                    "meta", meta);
            // buildInitParams stores the ProtocolInitCallback under "callback", which is read back
            // as the APICallback below. A device token is added only when non-empty, logs are
            // flushed and the step is marked "init" before the request starts.
            Map<String, Object> initParams = VerifyLauncher.buildInitParams(zimId, meta, new ProtocolInitCallback(this, zimId));
            String deviceToken = FaceConfigHolder.getInstance().getDeviceToken();
            if (!TextUtils.isEmpty(deviceToken)) {
                initParams.put("deviceToken", deviceToken);
            }
            RecordService.getInstance().flush(false);
            FaceConfigHolder.getInstance().setCurrentStep("init");
            NetworkClient.getInstance().initVerify(initParams, (APICallback) initParams.get("callback"));
        }
    }

    /**
     * Builds a new map per call. Orientation and comeFrom are copied from the intent only when
     * non-empty. isEquipmentCheck is the string "true" or "false", depending on whether
     * liveness_combinations contains EquipmentLiveness, and the key is absent when the config,
     * algorithm or key is missing. Example: "FaceLiveness,EquipmentLiveness" gives "true".
     */
    public final Map<String, Object> buildExtraParams() {

        Intent intent = getIntent();
        HashMap<String, Object> extParams = new HashMap<>();
        if (intent != null) {
            String orientation = intent.getStringExtra(KEY_SCREEN_ORIENTATION);
            if (!TextUtils.isEmpty(orientation)) {
                extParams.put(KEY_SCREEN_ORIENTATION, orientation);
            }
            String comeFrom = intent.getStringExtra(COME_FROM_NAME);
            if (!TextUtils.isEmpty(comeFrom)) {
                extParams.put(COME_FROM_NAME, comeFrom);
            }
        }

        AndroidClientConfig config = FaceConfigHolder.getInstance().getClientConfig();
        if (config != null) {
            if (config.getAlgorithm() != null) {
                String jsonStr = config.getAlgorithm().getString("liveness_combinations");
                if (jsonStr != null) {
                    extParams.put("isEquipmentCheck", String.valueOf(jsonStr.contains("EquipmentLiveness")));
                }
            }
        }
        return extParams;
    }

    /**
     * 权限申请
     */
    @Override
    public void onPermissionsChecked(List<String> permissions) {
        // The list holds the missing permissions, and only its first entry picks the code:
        // RECORD_AUDIO gives Z1030, anything else Z1019. OK opens the app details settings and
        // sets isWaitingForSettings; Cancel exits with the code. An empty list means all granted
        // and posts 909.
        if (permissions.size() > 0) {
            String target = "android.permission.RECORD_AUDIO".equals(permissions.get(0)) ? "Z1030" : "Z1019";
            final String errorCode = target;
            showErrorDialog(target, new IDTLoadingFragment.IMessageBoxCB() {
                @Override
                public void onOK() {
                    isWaitingForSettings = true;
                    Intent intent = new Intent();
                    intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                    intent.setData(Uri.fromParts("package", getApplicationContext().getPackageName(), null));
                    startActivity(intent);
                }

                @Override
                public void onCancel() {
                    exitWithCode(errorCode);
                }
            });
        } else {
            handler.sendEmptyMessage(909);
        }
    }

    public void onAuthClicked() {
        // The guide page is hidden while permissions are still missing, then the click is logged;
        // suitable=true is added only for type "1".
        if (webView != null && getMissingPermissions().size() > 0) {
            webView.setVisibility(View.GONE);
        }
        String type = FaceConfigHolder.getInstance().getSuitableType();
        if (TextUtils.equals(type, "1")) {
            RecordService.getInstance().recordEvent(2, "guidPage", "action", "click auth", "suitable", "true");
        } else {
            RecordService.getInstance().recordEvent(2, "guidPage", "action", "click auth");
        }
    }

    public void onPermissionsGranted() {
        // Posting 909 marks the UI side as ready; checkFlowReady then waits only for the model
        // download result.
        RecordService.getInstance().recordEvent(2, "androidPermssion", "status", "permissions already granted, enter sdk", "android_sdk", String.valueOf(Build.VERSION.SDK_INT));
        handler.sendEmptyMessage(909);
    }

    /**
     * One Message (what 916) is prepared up front and sent exactly once per path: NFC mode skips
     * the download and sends it with arg1 0, and download errors change arg1 to 1 before sending.
     */
    public void downloadModels() {
        final Message message = Message.obtain();
        message.arg1 = 0;
        message.what = 916;
        if (FaceConfigHolder.getInstance().isNfcMode()) {
            handler.sendMessage(message);
        } else {
            List<String> modelNames = null;
            AndroidClientConfig clientConfig = FaceConfigHolder.getInstance().getClientConfig();
            // One-element array used as a mutable flag recording whether the forced-download value
            // changed.
            boolean[] res = new boolean[1];
            if (clientConfig != null
                    && clientConfig.clientExtParams != null) {
                String modelForce = clientConfig.clientExtParams.getString("FORCE_MODEL_DOWNLOAD");
                // Example: stored value "1" and server value "2" stores "2" and cleans recorded
                // download failures; a later session with "2" changes nothing. A missing server
                // value never triggers the clean-up.
                if (modelForce != null && !modelForce.equals(PrefsHelper.get("FORCE_MODEL_DOWNLOAD", null))) {
                    PrefsHelper.put("FORCE_MODEL_DOWNLOAD", modelForce);
                    res[0] = true;
                }
            }
            if (res[0]) {
                ModelDownloader.cleanDownloadFailures(this);
            }

            clientConfig = FaceConfigHolder.getInstance().getClientConfig();
            if (clientConfig != null && clientConfig.clientExtParams != null) {
                // MODEL_FILES and QUALITY_MODEL_FILES are JSON arrays of names. A missing, empty
                // or unparsable value leaves the list null, and that null is passed on to
                // checkAndDownloadModels.
                String names = clientConfig.clientExtParams.getString("MODEL_FILES");
                if (!TextUtils.isEmpty(names)) {
                    try {
                        modelNames = com.alibaba.fastjson.JSON.parseObject(names, ArrayList.class);
                    } catch (Throwable th) {
                    }
                }
            }
            List<String> faceModelNames = null;
            clientConfig = FaceConfigHolder.getInstance().getClientConfig();
            if (clientConfig != null && clientConfig.clientExtParams != null) {
                String names = clientConfig.clientExtParams.getString("QUALITY_MODEL_FILES");
                if (!TextUtils.isEmpty(names)) {
                    try {
                        faceModelNames = com.alibaba.fastjson.JSON.parseObject(names, ArrayList.class);
                    } catch (Throwable th) {
                    }
                }
            }
            ModelDownloader.checkAndDownloadModels(this, modelNames, faceModelNames, false, new APICallback<String>() {
                @Override
                public void onSuccess(String result) {
                    handler.sendMessage(message);
                }

                @Override
                public void onError(String type, String code, String error) {
                    message.arg1 = 1;// 非0,error
                    handler.sendMessage(message);
                }
            });
        }
    }

    /**
     * Returns true after exiting when a required class or system check fails, and false when all
     * is present. The code starts as Z1056, and each later failing group replaces it while
     * messages are appended. Example: an OCR system error plus a missing face class gives both
     * messages and code A4001. Within each group Class.forName stops at the first missing class,
     * so only that one is named.
     */
    public boolean checkClassesPresent() {
        String errorMessage = "";
        String errorCode = "Z1056";
        if (FaceConfigHolder.getInstance().isOcrMode()) {
            String systemError = SystemCheckUtils.getSystemErrorMessage();
            if (!TextUtils.isEmpty(systemError)) {
                errorMessage += systemError;
                errorCode = "A4003";
            }
        }
        // Wish classes are checked only when no OCR system error was found and a wish config is
        // present; any Throwable counts here, not just ClassNotFoundException.
        if (TextUtils.isEmpty(errorMessage)) {
            if (FaceConfigHolder.getInstance().getWishConfig() != null) {
                String wishError = "";
                try {
                    Class.forName("com.dtf.wish.api.WishResponse");
                    Class.forName("com.dtf.wish.ui.WishFragment");
                    Class.forName("com.dtf.voice.api.IVoiceCallBack");
                } catch (Throwable th) {
                    wishError = th.getMessage();
                }
                if (!TextUtils.isEmpty(wishError)) {
                    errorMessage += wishError;
                    errorCode = "A4005";
                }
            }
        }
        // NFC mode needs the two listed classes (A4004); every other mode needs the five face
        // algorithm classes (A4001).
        if (FaceConfigHolder.getInstance().isNfcMode()) {
            StringBuilder sb = new StringBuilder();
            try {
                Class.forName("org.jmrtd.cbeff.BiometricDataBlock");
                Class.forName("org.ejbca.cvc.PublicKeyEC");
            } catch (ClassNotFoundException th) {
                sb.append(th.getMessage());
            }
            String nfcError = sb.toString();
            if (!TextUtils.isEmpty(nfcError)) {
                errorMessage += nfcError;
                errorCode = "A4004";
            }
        } else {
            String faceError = "";
            try {
                Class.forName("com.dtf.toyger.base.algorithm.IToygerDelegate");
                Class.forName("com.dtf.toyger.base.doc.ToygerDocAlgorithmConfig");
                Class.forName("com.dtf.toyger.base.ToygerLogger");
                Class.forName("com.dtf.toyger.base.ToygerLog");
                Class.forName("com.dtf.toyger.base.face.FaceBlobManager");
            } catch (ClassNotFoundException th) {
                faceError = th.getMessage();
            }

            if (!TextUtils.isEmpty(faceError)) {
                errorMessage += faceError;
                errorCode = "A4001";
            }
        }
        // A failure is logged with all collected messages, and exitWithCode finishes the activity
        // with the last code chosen.
        if (!TextUtils.isEmpty(errorMessage)) {
            RecordService.getInstance().recordEvent(2, "proguardCheck", "classNotFoundException", errorMessage);
            exitWithCode(errorCode);
            return true;
        }
        return false;
    }

    /**
     * Builds a full-size FrameLayout with id android.R.id.primary. That id becomes both the
     * fragment container and part of the fragment tag. The background comes from UiThemeHelper,
     * given the white color resource.
     */
    public final void createContentLayout() {
        contentLayout = new FrameLayout(this);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        contentLayout.setLayoutParams(lp);
        contentLayout.setId(android.R.id.primary);
        contentLayout.setBackgroundColor(UiThemeHelper.instance.getLoadingPageColor(this, R.color.dtf_white_ffffff));
        setContentView(contentLayout);
    }

    /**
     * The fragment class comes from the holder, defaulting to FaceLoadingFragment. The tag is the
     * simple class name, ":", and the container id. An existing fragment under that tag, as kept
     * by the FragmentManager across recreation, is re-attached with intent params merged into its
     * arguments. Otherwise a new one is made through its no-argument constructor and replaces the
     * container. commitAllowingStateLoss avoids an exception when state is already saved.
     */
    public final IDTLoadingFragment createLoadingFragment() {
        Fragment fragment = null;
        if (contentLayout == null) {
            RecordService.getInstance().recordEvent(2, "ToygerLoadingInit", "msg", "Container Null");
            return null;
        }
        Class<?> clz = FaceConfigHolder.getInstance().loadingFragmentClass;
        int containId = contentLayout.getId();
        if (clz == null) {
            clz = FaceLoadingFragment.class;
        }
        try {
            Class<?> fragmentClass = clz;
            String fragmentTag = getClass().getSimpleName() + ":" + containId;
            FragmentManager manager = getFragmentManager();
            FragmentTransaction trans = manager.beginTransaction();
            fragment = manager.findFragmentByTag(fragmentTag);
            if (fragment != null) {
                if (fragment.getArguments() == null) {
                    // Wrapped because setArguments can throw on a fragment that is already active;
                    // the failure is only recorded.
                    try {
                        fragment.setArguments(getIntentParams(getIntent()));
                    } catch (Exception argsError) {
                        RecordService.getInstance().recordException(argsError);
                    }
                } else {
                    fragment.getArguments().putAll(getIntentParams(getIntent()));
                }
                trans.attach(fragment);
            } else {
                fragment = (Fragment) fragmentClass.newInstance();
                fragment.setArguments(getIntentParams(getIntent()));
                trans.replace(containId, fragment, fragmentTag);
            }
            trans.commitAllowingStateLoss();
        } catch (Exception e) {
            RecordService.getInstance().recordException(e);
        }
        // Only a fragment implementing IDTLoadingFragment is returned; any other class, or a
        // failed creation, logs "Invalid Clz" and yields null.
        if (fragment instanceof IDTLoadingFragment) {
            return (IDTLoadingFragment) fragment;
        }
        RecordService.getInstance().recordEvent(2, "ToygerLoadingInit", "msg", "Invalid Clz");
        return null;
    }

    /**
     * Plain prefix test against the navigate page URL: the guide URL with appended query
     * parameters counts as inside, and any other address as outside. A null URL or a missing page
     * gives false.
     */
    public boolean isOutsideGuideUrl(String url) {
        NavigatePage newPage = FaceConfigHolder.getInstance().getNavigatePage();
        if (url == null || newPage == null) {
            return false;
        }
        return !url.startsWith(newPage.getUrl());
    }

    /**
     * LOG_UPLOAD from the client ext params wins; coll.logUpload is used only when that key is
     * absent. Only the value 1 turns on file logging. Example: key absent with coll 1 enables it;
     * key 0 with coll 1 disables it. NEED_FILE_LOG is set before initLogEnv so that call sees it.
     */
    public void initLogging() {
        try {
            AndroidClientConfig clientConfig = FaceConfigHolder.getInstance().getClientConfig();
            int logValue = 0;
            Integer logCfg = null;
            if (clientConfig != null && clientConfig.clientExtParams != null) {
                logCfg = clientConfig.clientExtParams.getInteger("LOG_UPLOAD");

                Coll coll = clientConfig.getColl();
                if (logCfg == null && coll != null) {
                    logCfg = coll.logUpload;
                }
            }
            if (logCfg != null && logCfg == 1) {
                logValue = 1;
            }
            RecordService.NEED_FILE_LOG = (logValue == 1);
            RecordService.getInstance().initLogEnv();
        } catch (Throwable th) {
            RecordService.getInstance().recordException(th);
        }
    }

    /**
     * Re-posts itself to the handler when called off the main looper, so the view work below
     * always runs on the main thread.
     */
    public void initToygerUi() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    initToygerUi();
                }
            });
            return;
        }
        boolean hasLoadWebView = false;
        String suitableType = "0";
        AndroidClientConfig clientConfig = FaceConfigHolder.getInstance().getClientConfig();
        if (clientConfig != null) {
            // With a suitable map holding suitableType, an enabled screen reader forces "0";
            // otherwise the map's value is used. The secure setting lists enabled accessibility
            // services separated by ':', and a component containing TalkBackService or
            // ScreenReaderService counts as a screen reader.
            if (clientConfig.suitable != null) {
                if (clientConfig.suitable.containsKey("suitableType")) {
                    // 检测是否开启读屏服务
                    TextUtils.SimpleStringSplitter simpleStringSplitter = new TextUtils.SimpleStringSplitter(':');
                    String settingValue = SettingsInterceptor.getSecureString(getApplicationContext().getContentResolver(), "enabled_accessibility_services");
                    boolean result = false;
                    if (settingValue != null) {
                        simpleStringSplitter.setString(settingValue);
                        while (simpleStringSplitter.hasNext()) {
                            String componentName = simpleStringSplitter.next();
                            if (componentName.contains("TalkBackService") || componentName.contains("ScreenReaderService")) {
                                result = true;
                                break;
                            }
                        }
                    }
                    if (result) {
                        suitableType = "0";
                    } else {
                        suitableType = clientConfig.suitable.get("suitableType");
                    }
                }

                // The type is stored whenever a suitable map exists. For any type other than "0",
                // the map is serialised, rewritten by plain text replacement ("voiceUrl" to "dtf",
                // "voiceSig" to "sigdtf") and parsed back, so the replacement hits keys and values
                // alike.
                FaceConfigHolder.getInstance().setSuitableType(suitableType);
                if (!TextUtils.equals(suitableType, "0")) {
                    clientConfig.suitable = JSON.parseObject(JSON.toJSON(clientConfig.suitable).toString().replace("voiceUrl", "dtf").replace("voiceSig", "sigdtf"), HashMap.class);
                }
            }
            NavigatePage page = FaceConfigHolder.getInstance().getNavigatePage();
            // The guide page loads when the page is enabled or rare-character UI is needed, and
            // its URL is non-empty. The web view is created only once, inside the fragment's
            // authorization container.
            if (page != null && (page.isEnable() || page.isNeedRareCharUi())) {
                String url = page.getUrl();
                if (!TextUtils.isEmpty(url)) {
                    if (loadingFragment != null && webView == null) {
                        FrameLayout layout = loadingFragment.getAuthorizationViewContainer();
                        try {
                            webView = new ToygerWebView(this, null);
                            if (layout != null) {
                                layout.addView(webView);
                                if (SdkFlags.webTimersRequired) {
                                    if (webView != null) {
                                        webView.resumeTimers();
                                    }
                                }
                            }
                        } catch (Exception e) {
                            // Creation failure: ENABLE_ENV_PRIORITY "0" exits with Z1039. A
                            // missing or empty value, or any other value, keeps the flow going
                            // without the guide page by logging the click, hiding the loading view
                            // and requesting permissions.
                            boolean isEnableEnvPriority = true;
                            AndroidClientConfig config = FaceConfigHolder.getInstance().getClientConfig();
                            if (config != null && config.clientExtParams != null) {
                                String value = config.clientExtParams.getString("ENABLE_ENV_PRIORITY");
                                if (!TextUtils.isEmpty(value)) {
                                    isEnableEnvPriority = !"0".equals(value);
                                }
                            }
                            RecordService.getInstance().recordEvent(4, "initAuthWebviewError",
                                    "errMsg", RecordService.getStackTraceString(e),
                                    "ENABLE_ENV_PRIORITY", (config != null
                                            && config.clientExtParamStr != null ? config.clientExtParamStr : ""));

                            if (!isEnableEnvPriority) {
                                exitWithCode("Z1039");
                            } else {
                                onAuthClicked();
                                if (loadingFragment != null) {
                                    loadingFragment.hideLoadingView();
                                }
                                requestPermissionsIfNeeded();
                            }

                            return;
                        }
                    }
                    loadingFragment.showAuthorizationView();
                    loadingFragment.hideLoadingView();
                    if (loadingFragment != null) {
                        FrameLayout layout = loadingFragment.getAuthorizationViewContainer();
                        if (layout != null && webView != null) {
                            layout.removeAllViews();
                            layout.addView(webView);
                            // showStatusBar starts from hasLoadingPageColor. When set, the window
                            // is restyled once for the web page and the flag is cleared so later
                            // calls skip it.
                            if (showStatusBar) {
                                enableSecureFlag = FaceConfigHolder.getInstance().isTransparentTheme();
                                keepScreenOn = true;
                                showStatusBar = false;
                                StatusBarStyler.apply(getWindow(), enableSecureFlag, keepScreenOn, forceLandscape, showStatusBar);
                            }
                            loadingFragment.showAuthorizationView();
                            loadingFragment.hideLoadingView();
                        } else {
                            // Without a container or web view the loading view stays up instead of
                            // the authorization view.
                            loadingFragment.hideAuthorizationView();
                            loadingFragment.showLoadingView();
                        }
                    }

                    if (webView != null) {

                        // Rare-character UI sets the global flag, so onResume also resumes web
                        // timers from then on.
                        if (page.isNeedRareCharUi()) {
                            SdkFlags.webTimersRequired = true;
                        }

                        webView.setHandler(handler);
                        // Query parameters added to the guide URL: deviceType, suitableType, lan,
                        // version, rareCharacter, and hideAgreement, which is YES when only
                        // rare-character UI enabled the page.
                        Uri.Builder builder = Uri.parse(url).buildUpon();
                        builder.appendQueryParameter("deviceType", "android")
                                .appendQueryParameter("suitableType", suitableType);

                        // The language cache is loaded only when the supported list has exactly
                        // three entries and nothing is cached yet.
                        List<String> languages = LocaleStrings.getSupportedLanguages(this);
                        if (languages != null && languages.size() == 3) {
                            if (LocaleStrings.languageCache == null) {
                                LocaleStrings.loadLanguages(this);
                            }
                        }

                        // If the current language equals the device tag without region, the app
                        // context locale decides: "TW" when its tag contains TW or its display
                        // country matches the literal in the check, else its language code; with
                        // no context, "en". Otherwise a two-part tag keeps TW or HK as the region
                        // and drops other regions. Example: "zh-HK" gives "HK", "pt-BR" gives
                        // "pt", "en" stays "en".
                        String currentLan = LocaleStrings.currentLanguage;
                        if (LocaleDisplayUtils.getLanguageTagWithoutRegion().equals(currentLan)) {
                            Context ctx = FaceConfigHolder.getInstance().getAppContext();
                            if (ctx == null) {
                                currentLan = "en";
                            } else {
                                Locale locale = ctx.getResources().getConfiguration().locale;
                                String tag = locale.toLanguageTag().toUpperCase();
                                if (!tag.contains("TW") && !locale.getDisplayCountry().equalsIgnoreCase("中國")) {
                                    currentLan = locale.getLanguage();
                                } else {// 繁体中文
                                    currentLan = "TW";
                                }
                            }
                        } else {
                            String[] seriesStrings = currentLan.split("-");
                            if (seriesStrings.length == 2) {
                                if ("TW".equals(seriesStrings[1]) || "HK".equals(seriesStrings[1])) {
                                    currentLan = seriesStrings[1].toUpperCase();
                                } else {
                                    currentLan = seriesStrings[0];
                                }
                            }
                        }
                        builder.appendQueryParameter("lan", currentLan);
                        builder.appendQueryParameter("version", "2.3.42.3")
                                .appendQueryParameter("rareCharacter", page.isNeedRareCharUi() ? "YES" : "NO")
                                .appendQueryParameter("hideAgreement", page.isEnable() ? "NO" : "YES");
                        url = builder.toString();
                        webView.loadUrl(url);
                        webView.setVisibility(View.VISIBLE);
                        RecordService.getInstance().recordEvent(2, "initToygerUI", "startGuid",
                                String.valueOf(page.isEnable()),
                                "url", url);
                        hasLoadWebView = true;
                    }
                }
            }
        }

        // With no guide page, permissions are requested straight away and a type "2" is reset to
        // "0", matching what a manual auth tap does.
        if (!hasLoadWebView) {
            RecordService.getInstance().recordEvent(2, "initToygerUI", "startGuid",
                    String.valueOf(false));
            requestPermissionsIfNeeded();
            if (TextUtils.equals("2", suitableType)) {
                FaceConfigHolder.getInstance().setSuitableType("0");
            }
        }
    }

    /**
     * A missing fragment skips the dialog and sends Z1008 at once. Titles and buttons come from
     * the wish string set when a wish config exists, else the dialog set.
     */
    public void showExitDialog(final int type) {
        final String finalType;
        final String errorcode;
        boolean isWish = FaceConfigHolder.getInstance().getWishConfig() != null;
        if (loadingFragment == null) {
            RecordService.getInstance().recordEvent(2, "userBack", "type", "homeBack", "msg", "mLoadingFragment is null");
            sendErrorCode("Z1008");
            return;
        }
        String title = isWish ? LocaleStrings.getWishString(this, R.string.wish_exit_ask, "wishExitAsk") : LocaleStrings.getDialogString(this, R.string.dialog_exit_title, "dialogExitTitle");
        String message = isWish ? LocaleStrings.getWishString(this, R.string.wish_exit_msg_ask, "wishExitMsgAsk") : LocaleStrings.getDialogString(this, R.string.dialog_exit_msg, "dialogExitMsg");
        String bType = isWish ? LocaleStrings.getWishString(this, R.string.wish_ok_tip, "msgBoxExit") : LocaleStrings.getDialogString(this, R.string.bar, "dialogExitConfirm");
        String cType = isWish ? LocaleStrings.getWishString(this, R.string.wish_exit_msg, "wishExitAsk") : LocaleStrings.getDialogString(this, R.string.dialog_exit_cancel, "dialogExitCancel");
        // Mapping: 0 gives guidPageClose and Z1009, 2 gives homeBack and Z1008, any other value
        // gives uiBack and Z1008.
        switch (type) {
            case 0:
                finalType = "guidPageClose";
                errorcode = "Z1009";
                break;
            case 2:
                finalType = "homeBack";
                errorcode = "Z1008";
                break;
            default:
                finalType = "uiBack";
                errorcode = "Z1008";
                break;
        }

        // The memory trigger fires with the chosen code before the dialog shows. OK logs the back
        // type and sends the code; Cancel does nothing, so the flow carries on.
        MemoryService.getInstance().trigger(errorcode);
        loadingFragment.showMessageBox(title, message, bType, cType, "Z1008", new IDTLoadingFragment.IMessageBoxCB() {

            @Override
            public void onOK() {
                RecordService.getInstance().recordEvent(2, "userBack", "type", finalType);
                sendErrorCode(errorcode);
            }

            @Override
            public void onCancel() {
            }
        });
    }

    /**
     * Routing through message 903 runs the dialog-or-exit decision on the handler's thread, in
     * order with the other queued messages.
     */
    public void sendErrorCode(final String errorCode) {
        Message message = Message.obtain();
        message.what = 903;
        message.obj = errorCode;
        handler.sendMessage(message);
    }

    /**
     * Finishes first, then reports the code through the holder; no dialog is shown on this path.
     */
    public void exitWithCode(final String errorCode) {
        RecordService.getInstance().recordEvent(2, "LoadingActivityFinish", "status", "exit");
        finish();
        FaceConfigHolder.getInstance().finishWithResult(errorCode, null);
    }

    /**
     * Returns true when a dialog was shown, so the box callback decides what follows. It returns
     * false for a null fragment or an unlisted code, and the caller then exits directly. Groups:
     * network (Z1025, Z1011, Z1012, Z1028, Z1040), unsupported device (Z1002, Z1021, Z1018, Z1004,
     * Z1003), Z1029, permissions (Z1019, Z1030) and storage (Z1034).
     */
    public boolean showErrorDialog(final String errorCode, IDTLoadingFragment.IMessageBoxCB boxCB) {
        if (loadingFragment == null) {
            return false;
        }
        if ("Z1025".equals(errorCode) ||
                "Z1011".equals(errorCode) ||
                "Z1012".equals(errorCode) ||
                "Z1028".equals(errorCode) ||
                "Z1040".equals(errorCode)) {
            // 展示网络失败
            loadingFragment.showMessageBox(LocaleStrings.getDialogString(this, R.string.dialog_network_failed_title, "dialogNetworkFailedTitle"),
                    LocaleStrings.getDialogString(this, R.string.dialog_network_failed_msg,
                            "dialogNetworkFailedMsg"),
                    LocaleStrings.getDialogString(this, R.string.bar, "dialogNetworkFailedConfirm"), null, errorCode, boxCB);
            return true;
        } else if ("Z1002".equals(errorCode) || "Z1021".equals(errorCode) ||
                "Z1018".equals(errorCode) || "Z1004".equals(errorCode)
                || "Z1003".equals(errorCode)) {
            // Only Z1004 with a wish config uses the wish system-failure texts; the other codes in
            // this group share the generic support-failure dialog.
            if (FaceConfigHolder.getInstance().getWishConfig() != null && "Z1004".equals(errorCode)) {
                loadingFragment.showMessageBox(LocaleStrings.getWishString(this, R.string.wish_sys_failed_title, "wishSysFailedTitle"),
                        LocaleStrings.getWishString(this, R.string.wish_sys_failed_msg, "wishSysFailedMsg"),
                        LocaleStrings.getWishString(this, R.string.bar, "oKTip"), null, errorCode, boxCB);
            } else {
                loadingFragment.showMessageBox(LocaleStrings.getDialogString(this, R.string.dialog_support_failed_title, "dialogSupportFailedTitle"),
                        LocaleStrings.getDialogString(this, R.string.dialog_support_failed_msg,
                                "dialogSupportFailedMsg"),
                        LocaleStrings.getDialogString(this, R.string.bar, "dialogSupportFailedConfirm"), null, errorCode, boxCB);
            }
            return true;
        } else if ("Z1029".equals(errorCode)) {
            loadingFragment.showMessageBox(LocaleStrings.getWishString(this, R.string.wish_sys_failed_title, "wishSysNotSupport"),
                    LocaleStrings.getWishString(this, 2131757883, "wishSysVersionNotSupport"),
                    LocaleStrings.getWishString(this, R.string.bar, "oKTip"), null, errorCode, boxCB);
            return true;
        } else if ("Z1019".equals(errorCode) || "Z1030".equals(errorCode)) {

            // Both permission variants have a second, cancel button, so onCancel in the callback
            // can run; the other dialogs pass null for it.
            if (FaceConfigHolder.getInstance().getWishConfig() != null) {
                loadingFragment.showMessageBox(LocaleStrings.getWishString(this, R.string.dialog_permission_failed_title, "wishFailedTitle"),
                        LocaleStrings.getWishString(this, R.string.wish_perms_failed_msg, "wishPermFailedMsg"),
                        LocaleStrings.getWishString(this, R.string.dialog_permission_failed_confirm, "oKTip"),
                        LocaleStrings.getWishString(this, R.string.wish_cancel_tip, ""),
                        errorCode, boxCB);
            } else {
                loadingFragment.showMessageBox(LocaleStrings.getDialogString(this, R.string.dialog_permission_failed_title, "dialogPermissionFailedTitle"),
                        LocaleStrings.getDialogString(this, R.string.dialog_permission_failed_msg, "dialogPermissionFailedMsg"),
                        LocaleStrings.getDialogString(this, R.string.dialog_permission_failed_confirm, "dialogPermissionFailedConfirm"),
                        LocaleStrings.getWishString(this, R.string.wish_cancel_tip, ""),
                        errorCode, boxCB);
            }
            return true;
        } else if ("Z1034".equals(errorCode)) {
            // Storage shortage from checkStorageSpace uses the wish text set with an exit button,
            // whether or not a wish config exists.
            loadingFragment.showMessageBox(LocaleStrings.getWishString(this, R.string.wish_init_failed_title, "wishFailedTitle"),
                    LocaleStrings.getWishString(this, R.string.wish_init_mem_failed_msg, "wishMemFailedMsg"),
                    LocaleStrings.getWishString(this, R.string.wish_exit_tip, "msgBoxExit"),
                    null,
                    errorCode, boxCB);
            return true;
        }
        return false;
    }
}

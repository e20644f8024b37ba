/*
 * Hosts a web page on YodaWebViewActivity and exposes face verification, NFC, login and local
 * biometric functions to its JavaScript. start stores the host info, listener and callback
 * reporter in static fields and launches the activity. onCreateYoda builds a KsYodaDelegate from
 * those fields, and onCreate registers bridge functions that share the same listener and reporter.
 * Camera and storage permissions go through handlePermissionRequest, which may post a timeout task
 * or show a rationale dialog. onRequestPermissionsResult clears that state, then launches the
 * camera, reopens the file chooser through permissionListener, or reports the denial.
 * onActivityResult forwards results to permissionListener and activityResultListener.
 */
package com.kwai.middleware.facerecognition;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.core.app.ActivityCompat;
import androidx.core.content.FileProvider;

import androidx.annotation.NonNull;

import android.webkit.ValueCallback;
import com.kwai.ksquan.R;
import com.kwai.middleware.facerecognition.utils.PermissionUtils;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.kwai.yoda.model.LaunchModel;
import com.kwai.yoda.model.LaunchModelInternal;
import com.kwai.yoda.v2.YodaWebViewActivity;

import delegate.KsYodaDelegate;

import app.permission.PermissionDialog;

import activityresult.ActivityResultListener;
import logging.BiometricLogger;
import recognition.FaceRecognitionConfig;
import recognition.FaceRecognitionListener;
import recognition.PermissionListener;
import recognition.PermissionTimeoutTask;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import params.DialogParams;
import viewstyle.StatusBarParams;

import module.FaceBridgeModule;
import module.LowMemoryProtector;

import plugin3.ServiceLocator;

import prefs.BiometricPrefs;

import facerecognition.jsbridge.DisableLocalBiometricFunction;
import facerecognition.jsbridge.EnableLocalBiometricFunction;
import facerecognition.jsbridge.EvaluateLocalBiometricFunction;
import facerecognition.jsbridge.AliyunGetMetaInfoFunction;
import facerecognition.jsbridge.AliyunVerifyRealNameInfoFunction;
import facerecognition.jsbridge.BindPhoneFunction;
import facerecognition.jsbridge.GetMobileQuickAuthInfoFunction;
import facerecognition.jsbridge.GetMobileQuickLoginInfoFunction;
import facerecognition.jsbridge.GetNfcResultInfoFunction;
import facerecognition.jsbridge.IsBiometricEnabledFunction;
import facerecognition.jsbridge.KwaiVerifyRealNameInfoFunction;
import facerecognition.jsbridge.NfcEnableFunction;
import facerecognition.jsbridge.OpenKsWebviewFunction;
import facerecognition.jsbridge.SendVerifySmsFunction;
import facerecognition.jsbridge.StartNfcFunction;
import facerecognition.jsbridge.UploadCertVideoFunction;
import facerecognition.jsbridge.VerifyRealNameInfoFunction;
import facerecognition.jsbridge.VerifyThirdPartyLoginFunction;

import callbacks.CallbackReporter;
import app.hybrid.bridge.model.HostInfo;

import util.FloatUtils;

import utility.StatusBarUtils;

import dialog.FullScreenDialog;

public class FaceRecognitionActivity extends YodaWebViewActivity {

  /**
   * These are static so start can pass objects to the instance the system creates later. They stay
   * set after the activity goes, except the listener, which onDestroy clears while it is still the
   * one that instance took.
   */
  public static CallbackReporter sRecognitionParams = null;
  public static FaceRecognitionListener sOnFaceRecognitionListener = null;
  public static HostInfo sHostInfo = null;
  /**
   * This must be set through setPermissionListener before any permission result arrives, because
   * onRequestPermissionsResult calls it without a null check. onActivityResult does check it.
   */
  public PermissionListener permissionListener;
  public ActivityResultListener activityResultListener;
  /**
   * This holds the instance's own copy of the static listener, taken in onCreateYoda. onDestroy
   * uses it only to tell whether the static field still holds this activity's listener.
   */
  private FaceRecognitionListener faceRecognitionListener;

  // 拍照
  public Uri cameraImageUri;
  // 文件
  public String pendingUploadPath;
  /**
   * Together with pendingUploadPath, these hold a file chooser request. onRequestPermissionsResult
   * replays it through permissionListener once storage permission (request code 3) is granted, and
   * only if the path is non-empty and filePathCallback is non-null.
   */
  public boolean pendingUploadMultiple;
  public ValueCallback<Uri[]> filePathCallback;
  public ValueCallback<Uri> uploadMessage;

  // 权限
  public boolean cameraPermissionGranted;
  public boolean storagePermissionGranted;
  public String[] cameraPermissions;
  public String[] storagePermissions;
  public List<String> deniedCameraPermissions;
  public List<String> deniedStoragePermissions;

  /**
   * The preference key is this prefix plus the permission name. A missing key, read as true, means
   * no request for that permission has completed yet.
   */
  public static String firstPermissionRequestPrefix = "face_recognition_first_permission_req_";

  /**
   * This is the rationale dialog currently shown. onPermissionRequestDone dismisses it and sets it
   * back to null.
   */
  public Dialog permissionDialog;
  /**
   * This is the task posted on a first request. cancelPermissionTimeout removes it before it runs
   * and clears the field.
   */
  public Runnable permissionTimeoutTask;

  /**
   * Both grant flags start true. onRequestPermissionsResult resets them to true for each result and
   * sets them to false on a denial, so a result with no denials keeps the success path.
   */
  public FaceRecognitionActivity() {
    if (PatchProxy.applyVoid(this, FaceRecognitionActivity.class, "1")) {
      return;
    }
    cameraPermissionGranted = true;
    storagePermissionGranted = true;
    cameraPermissions = new String[]{Manifest.permission.CAMERA};
    storagePermissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE};
    deniedCameraPermissions = new ArrayList<>();
    deniedStoragePermissions = new ArrayList<>();
    permissionDialog = null;
    permissionTimeoutTask = null;
  }

  public static void start(
      Context context,
      HostInfo hostInfo,
      LaunchModel launchModel,
      FaceRecognitionListener onFaceRecognitionListener,
      CallbackReporter callbackReporter) {
    if (PatchProxy.isSupport(FaceRecognitionActivity.class)
        && PatchProxy.applyVoid(
            new Object[] {
              context,
              hostInfo,
              launchModel,
              onFaceRecognitionListener,
              callbackReporter,
            },
            null,
            FaceRecognitionActivity.class,
            "2")) {
      return;
    }

    // The static fields must be set before startActivity, because the new instance reads them only
    // later, in onCreateYoda and onCreate. A second start before that happens overwrites them for
    // both launches.
    sRecognitionParams = callbackReporter;
    sOnFaceRecognitionListener = onFaceRecognitionListener;
    sHostInfo = hostInfo;
    Intent intent = new Intent(context, FaceRecognitionActivity.class);
    intent.putExtra("model", launchModel);
    // NEW_TASK lets start work from a context that is not an activity.
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    context.startActivity(intent);
    BiometricLogger.log("sOnFaceRecognitionListener is " + sOnFaceRecognitionListener);
    BiometricLogger.log("start face recognition");
  }

  @Override
  public void onCreateYoda() {
    if (PatchProxy.applyVoid(this, FaceRecognitionActivity.class, "4")) {
      return;
    }

    faceRecognitionListener = sOnFaceRecognitionListener;
    mDelegate =
        new KsYodaDelegate(
            FaceRecognitionActivity.this, sHostInfo, sOnFaceRecognitionListener, sRecognitionParams);
    mDelegate.onCreate();

    LaunchModelInternal launchModel = mDelegate.getLaunchModel();
    // Layout type "4" selects the transparent full-screen style. A null model or any other type
    // keeps the base layout.
    if (launchModel != null && "4".equals(launchModel.getLayoutType())) {
      setContentStyle();
    }

    BiometricLogger.log("onCreateYoda called");
  }

  private void setContentStyle() {
    if (PatchProxy.applyVoid(this, FaceRecognitionActivity.class, "5")) {
      return;
    }

    setTheme(2131820783);

    StatusBarParams statusBarParams = new StatusBarParams();
    statusBarParams.mPosition = "default";
    statusBarParams.mStatusBarColorType = "dark";
    statusBarParams.mBackgroundColor = "#00000000";
    // The status bar gets a fully transparent background with dark content so the page shows
    // behind it.
    mDelegate.getStatusBarManager().setStatusBarParams(statusBarParams);

    DialogParams dialogParams = new DialogParams();
    dialogParams.mPosition = "default";
    dialogParams.mStatusBarColorType = "transparent";
    dialogParams.mBackgroundColor = "#00000000";
    dialogParams.mBorderBottomColor = "#00000000";
    mDelegate.getNavBarManager().setNavBarParams(dialogParams);

    // Hiding the status spacer and removing the BELOW rule let the web content start at the very
    // top of the screen.
    View statusSpace = findViewById(R.id.status_space);
    if (statusSpace != null) {
      statusSpace.setVisibility(View.GONE);
    }

    View layout = findViewById(R.id.yoda_refresh_layout);
    if (layout != null) {
      ViewGroup.LayoutParams params = layout.getLayoutParams();
      if (params instanceof RelativeLayout.LayoutParams) {
        ((RelativeLayout.LayoutParams) params).removeRule(RelativeLayout.BELOW);
        layout.setLayoutParams(params);
      }
    }

    View navBar = mDelegate.getNavBarManager().getNavBarView();
    if (navBar != null) {
      ViewGroup.LayoutParams params = navBar.getLayoutParams();
      if (params instanceof RelativeLayout.LayoutParams) {
        ((RelativeLayout.LayoutParams) params).topMargin = StatusBarUtils.getStatusBarHeight(this);
        navBar.setLayoutParams(params);
      }
    }

    StatusBarUtils.setStatusBarStyle(this, Color.TRANSPARENT, true, true);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    if (PatchProxy.applyVoidOneRefs(savedInstanceState, this, FaceRecognitionActivity.class, "3")) {
      return;
    }
    super.onCreate(savedInstanceState);
    // mDelegate is read right after super.onCreate, so it must already be set by then. Without a
    // web view, no bridge function is registered.
    if (mDelegate.getWebView() != null) {
      // The names are registered under the "component", "Kwai" and "webview" namespaces. Each
      // page-facing function gets this activity, the web view, the static listener and the
      // reporter as they stand at this moment.
      mDelegate.getWebView().getJavascriptBridge()
        .registerFunction("component", "verifyRealNameInfo", new VerifyRealNameInfoFunction(
          this, mDelegate.getWebView(), sOnFaceRecognitionListener, sRecognitionParams));
      mDelegate.getWebView().getJavascriptBridge()
        .registerFunction("component", "aliyunVerifyRealNameInfo", new AliyunVerifyRealNameInfoFunction(
          this, mDelegate.getWebView(), sOnFaceRecognitionListener, sRecognitionParams));
      mDelegate.getWebView().getJavascriptBridge()
        .registerFunction("Kwai", "KSVerifyRealNameInfo", new KwaiVerifyRealNameInfoFunction(
          this, mDelegate.getWebView(), sOnFaceRecognitionListener, sRecognitionParams));
      mDelegate.getWebView().getJavascriptBridge().registerFunction("component", "aliyunIdentityManagerGetMetaInfo",
        new AliyunGetMetaInfoFunction(this, mDelegate.getWebView(), sOnFaceRecognitionListener, sRecognitionParams));
      mDelegate.getWebView().getJavascriptBridge().registerFunction("Kwai", "bindPhone",
        new BindPhoneFunction(this, mDelegate.getWebView(), sOnFaceRecognitionListener, sRecognitionParams));
      mDelegate.getWebView().getJavascriptBridge().registerFunction("Kwai", "verifyThirdPartyLogin",
        new VerifyThirdPartyLoginFunction(this, mDelegate.getWebView(), sOnFaceRecognitionListener, sRecognitionParams));
      mDelegate.getWebView().getJavascriptBridge().registerFunction("Kwai", "uploadCertVideo",
          new UploadCertVideoFunction(this, mDelegate.getWebView(), sOnFaceRecognitionListener, sRecognitionParams));
      mDelegate.getWebView().getJavascriptBridge().registerFunction("Kwai", "getNFCInfo",
          new NfcEnableFunction(this, mDelegate.getWebView(), sOnFaceRecognitionListener, sRecognitionParams));
      mDelegate.getWebView().getJavascriptBridge().registerFunction("Kwai", "startNFC",
          new StartNfcFunction(this, mDelegate.getWebView(), sOnFaceRecognitionListener, sRecognitionParams));
      mDelegate.getWebView().getJavascriptBridge().registerFunction("Kwai", "getNFCResultInfo",
          new GetNfcResultInfoFunction(this, mDelegate.getWebView(), sOnFaceRecognitionListener, sRecognitionParams));
      mDelegate.getWebView().getJavascriptBridge().registerFunction("Kwai", "mobileQuickLoginInfo",
          new GetMobileQuickLoginInfoFunction(this, mDelegate.getWebView(),
              sOnFaceRecognitionListener, sRecognitionParams));
      mDelegate.getWebView().getJavascriptBridge().registerFunction("Kwai", "mobileQuickAuthInfo",
          new GetMobileQuickAuthInfoFunction(this, mDelegate.getWebView(),
              sOnFaceRecognitionListener, sRecognitionParams));
      // The local biometric functions receive only the reporter, plus this activity for three of
      // them; they do not go through the face recognition listener.
      mDelegate.getWebView().getJavascriptBridge().registerFunction("Kwai", "IsBiometryEnabled",
          new IsBiometricEnabledFunction(sRecognitionParams));
      mDelegate.getWebView().getJavascriptBridge().registerFunction("Kwai", "EnableLocalBiometry",
          new EnableLocalBiometricFunction(this, sRecognitionParams));
      mDelegate.getWebView().getJavascriptBridge().registerFunction("Kwai", "DisableLocalBiometry",
          new DisableLocalBiometricFunction(this, sRecognitionParams));
      mDelegate.getWebView().getJavascriptBridge().registerFunction("Kwai", "EvaluateBiometry",
          new EvaluateLocalBiometricFunction(this, sRecognitionParams));

      mDelegate.getWebView().getJavascriptBridge().registerFunction("webview", "openKSWebView",
        new OpenKsWebviewFunction(this, sRecognitionParams));
      mDelegate.getWebView().getJavascriptBridge().registerFunction("Kwai", "sendVerifySMS",
        new SendVerifySmsFunction(this, sRecognitionParams));

      // ServiceLocator may return null, in which case the module's extra bridge functions are
      // simply not attached.
      FaceBridgeModule faceBridgeModule = (FaceBridgeModule) ServiceLocator.get(1399279644);
      if (faceBridgeModule != null) {
        faceBridgeModule.attachToBridge(
          mDelegate.getWebView().getJavascriptBridge(), this, sRecognitionParams);
      }
    }
    BiometricLogger.log("onCreate with state: " + (savedInstanceState != null));
  }

  @Override
  public void onSaveInstanceState(@NonNull Bundle outState) {
    if (PatchProxy.applyVoidOneRefs(outState, this, FaceRecognitionActivity.class, "6")) {
      return;
    }
    super.onSaveInstanceState(outState);

    LowMemoryProtector protector = (LowMemoryProtector) ServiceLocator.get(-19178834);
    if (protector != null) {
      // The protector is used only to build this log line; nothing else in the saved state
      // changes.
      BiometricLogger.log("protectActivityDestroyInLowMemory: " + protector.describe(this));
    }
  }

  @Override
  public void onBackPressed() {
    if (PatchProxy.applyVoid(this, FaceRecognitionActivity.class, "7")) {
      return;
    }
    // Back presses are only logged. Since super is not called, the base class's back handling
    // never runs.
    BiometricLogger.log("onBackPressed called");
  }

  @Override
  public void onRequestPermissionsResult(
      int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
    if (PatchProxy.applyVoidIntObjectObject(
        FaceRecognitionActivity.class,
        "8",
        this,
        requestCode,
        permissions,
        grantResults)) {
      return;
    }

    BiometricLogger.log(
        "permission requestCode: " + requestCode + " permission" +
            Arrays.toString(permissions) + " grant result: " + Arrays.toString(grantResults));
    // A single list collects denials for whichever request code arrived.
    List<String> deniedPermissionList = new ArrayList<>();
    // Request code 2 is the camera flow and 3 the storage flow; any other code skips to super.
    if (requestCode == 2) {
      // This runs before the results are read: it marks the permission as requested, cancels the
      // timeout and dismisses any rationale dialog, whether or not access was granted.
      onPermissionRequestDone(permissions);
      // The flag is reset for each result so an earlier denial does not stick. For example,
      // grantResults {GRANTED} launches the camera, while {DENIED} adds CAMERA to the list.
      cameraPermissionGranted = true;
      for (int i = 0; i < grantResults.length; ++i) {
        if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
          cameraPermissionGranted = false;
          deniedPermissionList.add(permissions[i]);
        }
      }
      if (cameraPermissionGranted) {
        launchCamera();
      } else {
        // A denial notifies permissionListener, shows the denied dialog, and then informs the host
        // listener if it is still set.
        permissionListener.onPermissionsDenied(deniedPermissionList);
        PermissionUtils.showPermissionDeniedDialog(this, deniedPermissionList.toArray(new String[0]));
        if (sOnFaceRecognitionListener != null) {
          sOnFaceRecognitionListener.onPermissionsDenied(deniedPermissionList);
        } else {
          BiometricLogger.log("sOnFaceRecognitionListener is null, Activity: " + this);
        }
      }
    } else if (requestCode == 3) {
      onPermissionRequestDone(permissions);
      storagePermissionGranted = true;
      for (int i = 0; i < grantResults.length; ++i) {
        if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
          storagePermissionGranted = false;
          deniedPermissionList.add(permissions[i]);
        }
      }
      // Success here also needs a pending path and callback. Without them, even a full grant falls
      // into the else branch, which shows the dialog and reports an empty denied list.
      if (storagePermissionGranted && !TextUtils.isEmpty(pendingUploadPath)
          && filePathCallback != null) {
        permissionListener.openFileChooser(pendingUploadPath,
          pendingUploadMultiple, filePathCallback, uploadMessage);
      } else {
        PermissionUtils.showPermissionDeniedDialog(this, deniedPermissionList.toArray(new String[0]));
        permissionListener.onPermissionsDenied(deniedPermissionList);
        if (sOnFaceRecognitionListener != null) {
          sOnFaceRecognitionListener.onPermissionsDenied(deniedPermissionList);
        } else {
          BiometricLogger.log("sOnFaceRecognitionListener is null, Activity: " + this);
        }
      }
    }

    // super runs for every request code, including the two handled above.
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    if (PatchProxy.applyVoidIntIntObject(FaceRecognitionActivity.class, "20",
        this, requestCode, resultCode, data)) {
      return;
    }

    // super runs first, then permissionListener, then activityResultListener, each only when set.
    super.onActivityResult(requestCode, resultCode, data);

    if (permissionListener != null) {
      permissionListener.onActivityResult(requestCode, resultCode, data);
    }
    if (activityResultListener != null) {
      activityResultListener.onActivityResult(requestCode, resultCode, data);
    }
  }

  @Override
  public void onDestroy() {
    if (PatchProxy.applyVoid(this, FaceRecognitionActivity.class, "21")) {
      return;
    }

    super.onDestroy();

    // The static listener is cleared, if it is still the one this activity took, so it does not
    // outlive this activity. sRecognitionParams and sHostInfo stay set.
    if (sOnFaceRecognitionListener == faceRecognitionListener) {
      sOnFaceRecognitionListener = null;
    }
    // Dropping the result listener and cancelling the posted timeout keep either from running
    // against a destroyed activity.
    activityResultListener = null;
    cancelPermissionTimeout();
  }

  @Override
  public void finish() {
    if (PatchProxy.applyVoid(this, FaceRecognitionActivity.class, "22")) {
      return;
    }

    super.finish();
    // Every finish, including normal ones, logs this as an error together with the callback
    // reporter.
    BiometricLogger.logError("Unexpected finish!", sRecognitionParams);
  }

  public final void handlePermissionRequest(String[] deniedPermissions, int requestCode) {
    if (PatchProxy.applyVoidObjectInt(FaceRecognitionActivity.class, "10",
        this, deniedPermissions, requestCode)) {
      return;
    }

    // A null or empty array requests nothing and returns without any state change.
    if (deniedPermissions != null && deniedPermissions.length != 0) {
      // 只校验第一个权限
      String permission = deniedPermissions[0];

      // The dialog and timeout logic runs only when PatchProxy leaves entry "12" unhandled and
      // FaceRecognitionConfig.enabled is true.
      if (!PatchProxy.applyVoidOneRefs(permission, this, FaceRecognitionActivity.class, "12")
          && FaceRecognitionConfig.enabled) {
        // On a first request, the timeout task is posted for 600 ms; onPermissionRequestDone
        // cancels it if the result arrives first. On later requests, a rationale dialog appears
        // only when the system says one is due.
        boolean firstRequest = isFirstPermissionRequest(permission);
        if (firstRequest) {
          PermissionTimeoutTask timeoutTask = new PermissionTimeoutTask(this, permission);

          FloatUtils.postDelayed(timeoutTask, 600L);
          permissionTimeoutTask = timeoutTask;
        } else if (ActivityCompat.shouldShowRequestPermissionRationale(this, permission)) {
          showPermissionRationale(permission);
        }
      }

      // The system request is made in every case that reaches here, whatever the config or the
      // branch taken above.
      ActivityCompat.requestPermissions(this, deniedPermissions, requestCode);
    }
  }

  public final void onPermissionRequestDone(String[] permissions) {
    if (PatchProxy.applyVoidOneRefs(permissions, this, FaceRecognitionActivity.class, "11")) {
      return;
    }

    // With the config disabled, the first-request flag is never cleared. handlePermissionRequest
    // also posts no timeout or dialog in that case.
    if (!FaceRecognitionConfig.enabled) {
      return;
    }

    if (permissions != null && permissions.length > 0) {
      // Only the first permission is marked, matching the single permission
      // handlePermissionRequest checks.
      markNotFirstPermissionRequest(permissions[0]);
    }

    cancelPermissionTimeout();

    // The dialog is dismissed only while the activity is alive; otherwise the field keeps its
    // reference.
    if (permissionDialog != null && !isFinishing() && !isDestroyed()) {
      permissionDialog.dismiss();
      permissionDialog = null;
    }
  }

  public final void cancelPermissionTimeout() {
    if (PatchProxy.applyVoid(this, FaceRecognitionActivity.class, "13")) {
      return;
    }

    if (permissionTimeoutTask != null) {
      FloatUtils.cancel(permissionTimeoutTask);
      permissionTimeoutTask = null;
    }
  }

  public final void showPermissionRationale(String permission) {
    if (PatchProxy.applyVoidOneRefs(permission, this, FaceRecognitionActivity.class, "14")) {
      return;
    }

    if (isFinishing() || isDestroyed()) {
      return;
    }

    FullScreenDialog dialog = null;

    // Only CAMERA and WRITE_EXTERNAL_STORAGE have dialogs. Any other permission shows nothing and
    // leaves permissionDialog unchanged.
    if (Manifest.permission.CAMERA.equals(permission)) {
      dialog = new PermissionDialog(this, 2131771872, 2131771871);
    } else if (Manifest.permission.WRITE_EXTERNAL_STORAGE.equals(permission)) {
      dialog = new PermissionDialog(this, 2131771874, 2131771873);
    }

    if (dialog != null) {
      dialog.show();
      permissionDialog = dialog;
    }
  }

  private boolean isFirstPermissionRequest(String permission) {
    Object result = PatchProxy.applyOneRefs(permission, this, FaceRecognitionActivity.class, "15");
    if (result != PatchProxyResult.class) {
      return ((Boolean) result).booleanValue();
    }
    // The default of true makes a permission that has never been marked count as a first request.
    return BiometricPrefs.getBoolean(firstPermissionRequestPrefix + permission, true);
  }

  private void markNotFirstPermissionRequest(String permission) {
    if (PatchProxy.applyVoidOneRefs(permission, this, FaceRecognitionActivity.class, "16")) {
      return;
    }

    BiometricPrefs.putBoolean(firstPermissionRequestPrefix + permission, false);
  }

  public void launchCamera() {
    if (PatchProxy.applyVoid(this, FaceRecognitionActivity.class, "18")) {
      return;
    }
    Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
    File cameraFile = createImageFile();
    // A null file means creating the temp file failed, so the camera is not started and
    // cameraImageUri keeps its old value.
    if (cameraFile == null) {
      return;
    }
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
      cameraImageUri =
          FileProvider.getUriForFile(
              this, this.getPackageName() + ".fileprovider", cameraFile);
    } else {
      cameraImageUri = Uri.fromFile(cameraFile);
    }
    intent.putExtra(MediaStore.EXTRA_OUTPUT, cameraImageUri);
    intent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1);
    // Request code 1 routes the result through onActivityResult to the listeners, which can read
    // the photo location from getCameraImageUri.
    startActivityForResult(intent, 1);
  }

  public final File createImageFile() {
    Object result = PatchProxy.apply(this, FaceRecognitionActivity.class, "19");
    if (result != PatchProxyResult.class) {
      return (File) result;
    }

    // This is the app's own external pictures folder; Android returns null when shared storage is
    // unavailable.
    File storageDir = this.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
    File image = null;
    try {
      // createTempFile inserts a unique part between the "JPEG_SDK_" prefix and the ".jpg" suffix,
      // so repeated captures do not overwrite each other.
      image = File.createTempFile("JPEG_SDK_", ".jpg", storageDir);
    } catch (IOException e) {
      // The failure is logged and null is returned, which launchCamera treats as "do not start".
      BiometricLogger.logException("createImageFile error", e);
    }
    return image;
  }

  public void setPermissionListener(PermissionListener listener) {
    this.permissionListener = listener;
  }

  public Uri getCameraImageUri() {
    return cameraImageUri;
  }
}

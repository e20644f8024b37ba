/*
 * Handles file-chooser requests from a web page inside a FaceRecognitionActivity, gating camera
 * and storage access on runtime permissions. onShowFileChooser stores the page's callback and
 * takes the first non-empty accept type. For image capture it checks the activity's camera
 * permissions, then either launches the camera or requests the missing ones. Other requests either
 * open the chooser through the activity's permissionListener or park the request on the activity.
 * onActivityResult and onPermissionsDenied answer the stored callback and clear it.
 */
package face.webview;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import androidx.core.content.ContextCompat;

import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import com.kwai.middleware.facerecognition.FaceRecognitionActivity;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.kwai.yoda.bridge.YodaBaseWebView;
import com.kwai.yoda.bridge.YodaWebChromeClient;

import app.webview.WebViewPageActionsKt;

import util.text2.StringUtils;

import androidx.annotation.NonNull;

import logging.BiometricLogger;
import recognition.PermissionListener;

import java.util.List;
import java.util.Objects;
import java.util.regex.Pattern;

public class FaceWebChromeClient extends YodaWebChromeClient implements PermissionListener {
    /**
     * Null when neither context is a FaceRecognitionActivity. In that case image capture is
     * answered empty at once, and other requests return false.
     */
    public FaceRecognitionActivity activity;
    /**
     * The page's pending callback; it is set for each request and cleared after it is answered.
     */
    public ValueCallback<android.net.Uri[]> filePathCallback;
    public YodaBaseWebView yodaWebView;


    /**
     * context1 is checked first, so it is chosen when both contexts are FaceRecognitionActivity
     * instances. The chosen activity receives this client through setPermissionListener.
     */
    public FaceWebChromeClient(Context context, Context context1, YodaBaseWebView yodaBaseWebView) {
        super(yodaBaseWebView);
        // The proxy check follows super, which Java requires to come first. If the proxy handles
        // the call, no web view or activity is stored.
        if (PatchProxy.applyVoidThreeRefs(context, context1, yodaBaseWebView, this, FaceWebChromeClient.class, "1")) {
            return;
        }
        this.yodaWebView = yodaBaseWebView;
        if (context1 instanceof FaceRecognitionActivity) {
            this.activity = (FaceRecognitionActivity) context1;
            ((FaceRecognitionActivity) context1).setPermissionListener(this);
        } else if (context instanceof FaceRecognitionActivity) {
            this.activity = (FaceRecognitionActivity) context;
            ((FaceRecognitionActivity) context).setPermissionListener(this);
        }
    }

    @Override
    public void openFileChooser(String acceptType, boolean captureEnabled, ValueCallback<Uri[]> valueCallback, ValueCallback<Uri> valueCallback2) {
        if (PatchProxy.isSupport(FaceWebChromeClient.class) && PatchProxy.applyVoidFourRefs(acceptType, Boolean.valueOf(captureEnabled), valueCallback, valueCallback2, this, FaceWebChromeClient.class, "6")) {
            return;
        }
        // The chooser opens through WebViewPageActionsKt only when neither proxy hook handles the
        // call, and any error it throws is swallowed.
        if (!PatchProxy.isSupport(FaceWebChromeClient.class) || !PatchProxy.applyVoidFourRefs(acceptType, Boolean.valueOf(captureEnabled), valueCallback, valueCallback2, this, FaceWebChromeClient.class, "3")) {
            try {
                WebViewPageActionsKt.openFileChooser(this.yodaWebView, acceptType, captureEnabled, valueCallback, valueCallback2);
            } catch (Throwable unused) {
            }
        }
        // The stored callback is dropped even though valueCallback was handed on, so
        // onPermissionsDenied and onActivityResult find nothing to answer afterwards.
        this.filePathCallback = null;
    }

    @Override
    public void onPermissionsDenied(List<String> list) {
        if (PatchProxy.applyVoidOneRefs(list, this, FaceWebChromeClient.class, "7")) {
            return;
        }
        ValueCallback<android.net.Uri[]> valueCallback = this.filePathCallback;
        if (valueCallback != null) {
            // An empty array tells the page that no file was chosen. The callback is then cleared
            // so it is not answered again.
            valueCallback.onReceiveValue(new Uri[0]);
            this.filePathCallback = null;
        }
    }

    @NonNull
    private String resolveMimeType(String[] acceptTypes) {
        Object applyOneRefs = PatchProxy.applyOneRefs(acceptTypes, this, FaceWebChromeClient.class, "4");
        if (applyOneRefs != PatchProxyResult.class) {
            return (String) applyOneRefs;
        }
        if (acceptTypes != null && acceptTypes.length != 0) {
            for (String acceptType : acceptTypes) {
                if (!StringUtils.isEmpty(acceptType)) {
                    return acceptType;
                }
            }
        }
        return "*/*";
    }

    @Override // com.kwai.yoda.bridge.YodaWebChromeClient
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        if (PatchProxy.applyVoidIntIntObject(FaceWebChromeClient.class, "5", this, requestCode, resultCode, intent)) {
            return;
        }
        BiometricLogger.log("web client activity requestCode: " + requestCode + " resultCode: " + resultCode);
        ValueCallback<android.net.Uri[]> valueCallback = this.filePathCallback;
        FaceRecognitionActivity faceRecognitionActivity = this.activity;
        // Only request code 1 is handled here, and only while both an activity and a pending
        // callback exist.
        if (faceRecognitionActivity == null || valueCallback == null || requestCode != 1) {
            return;
        }
        // A cancelled capture or a missing camera URI still answers,
        // with an empty array, so the page is not left waiting.
        if (resultCode == Activity.RESULT_OK && faceRecognitionActivity.getCameraImageUri() != null) {
            valueCallback.onReceiveValue(new Uri[]{this.activity.getCameraImageUri()});
        } else {
            valueCallback.onReceiveValue(new Uri[0]);
        }
        this.filePathCallback = null;
    }

    @Override // com.kwai.yoda.bridge.YodaWebChromeClient, android.webkit.WebChromeClient
    public boolean onShowFileChooser(WebView webView, ValueCallback<android.net.Uri[]> valueCallback, WebChromeClient.FileChooserParams fileChooserParams) {
        boolean granted;
        Object applyThreeRefs = PatchProxy.applyThreeRefs(webView, valueCallback, fileChooserParams, this, FaceWebChromeClient.class, "2");
        if (applyThreeRefs != PatchProxyResult.class) {
            return ((Boolean) applyThreeRefs).booleanValue();
        }
        BiometricLogger.log("onShowFileChooser");
        String mimeType = resolveMimeType(fileChooserParams.getAcceptTypes());
        // Stored before branching so that onActivityResult or onPermissionsDenied can answer it
        // later.
        this.filePathCallback = valueCallback;
        // Image capture requests go through the camera permission flow
        if (Pattern.matches("image/.*", mimeType) && fileChooserParams.isCaptureEnabled()) {
            FaceRecognitionActivity faceRecognitionActivity = this.activity;
            if (faceRecognitionActivity != null) {
                Objects.requireNonNull(faceRecognitionActivity);
                // When the proxy handles the activity's camera routine, nothing else runs here and
                // the stored callback keeps waiting.
                if (!PatchProxy.applyVoid(faceRecognitionActivity, FaceRecognitionActivity.class, "9")) {
                    // The denied list is rebuilt on every request so entries from an earlier check
                    // are not requested again.
                    faceRecognitionActivity.deniedCameraPermissions.clear();
                    String[] permissions = faceRecognitionActivity.cameraPermissions;
                    int length = permissions.length;
                    for (int index = 0; index < length; index++) {
                        // Any result other than PERMISSION_GRANTED counts as denied.
                        if (ContextCompat.checkSelfPermission(faceRecognitionActivity, permissions[index]) != PackageManager.PERMISSION_GRANTED) {
                            faceRecognitionActivity.deniedCameraPermissions.add(permissions[index]);
                        }
                    }
                    granted = faceRecognitionActivity.deniedCameraPermissions.isEmpty();
                    BiometricLogger.log("open camera with permission: " + granted);
                    if (granted) {
                        faceRecognitionActivity.launchCamera();
                    } else {
                        List<String> deniedPermissions = faceRecognitionActivity.deniedCameraPermissions;
                        // Only the missing permissions are requested, tagged with request code 2;
                        // the non-image path uses code 3.
                        faceRecognitionActivity.handlePermissionRequest(deniedPermissions.toArray(new String[deniedPermissions.size()]), 2);
                    }
                }
            } else {
                // Without an activity there is no camera flow, so the callback is answered empty
                // at once. Returning true still tells the WebView that the callback was taken.
                valueCallback.onReceiveValue(new Uri[0]);
                this.filePathCallback = null;
            }
            return true;
        }
        FaceRecognitionActivity faceRecognitionActivity = this.activity;
        if (faceRecognitionActivity != null) {
            boolean handled;
            // Resolved again from the same params, so it equals mimeType.
            String acceptType = resolveMimeType(fileChooserParams.getAcceptTypes());
            boolean captureEnabled = fileChooserParams.isCaptureEnabled();
            Objects.requireNonNull(faceRecognitionActivity);
            // Runs the activity's chooser routine inline. If the proxy handles it, the proxy's
            // Boolean becomes the return value.
            if (!PatchProxy.isSupport(FaceRecognitionActivity.class) || (applyThreeRefs = PatchProxy.applyFourRefs(acceptType, Boolean.valueOf(captureEnabled), valueCallback, null, faceRecognitionActivity, FaceRecognitionActivity.class, "17")) == PatchProxyResult.class) {
                List<String> list = faceRecognitionActivity.deniedStoragePermissions;
                // A null denied-storage list makes the request unhandled, and false is returned.
                handled = list != null;
                if (handled) {
                    list.clear();
                    // A capture request checks the camera permissions; any other request checks
                    // the storage permissions.
                    String[] permissions = captureEnabled ? faceRecognitionActivity.cameraPermissions : faceRecognitionActivity.storagePermissions;
                    int length = permissions.length;
                    for (int index = 0; index < length; index++) {
                        if (ContextCompat.checkSelfPermission(faceRecognitionActivity, permissions[index]) != PackageManager.PERMISSION_GRANTED) {
                            faceRecognitionActivity.deniedStoragePermissions.add(permissions[index]);
                        }
                    }
                    granted = faceRecognitionActivity.deniedStoragePermissions.isEmpty();
                    BiometricLogger.log("open file chooser with permission: " + granted);
                    if (granted) {
                        faceRecognitionActivity.permissionListener.openFileChooser(acceptType, captureEnabled, valueCallback, null);
                    } else {
                        // The request details and callback are stored on the activity before
                        // asking for the missing permissions under request code 3.
                        faceRecognitionActivity.pendingUploadPath = acceptType;
                        faceRecognitionActivity.pendingUploadMultiple = captureEnabled;
                        faceRecognitionActivity.filePathCallback = valueCallback;
                        faceRecognitionActivity.uploadMessage = null;
                        List<String> list2 = faceRecognitionActivity.deniedStoragePermissions;
                        faceRecognitionActivity.handlePermissionRequest(list2.toArray(new String[list2.size()]), 3);
                    }
                }
            } else {
                handled = ((Boolean) applyThreeRefs).booleanValue();
            }
            return handled;
        }
        // Without an activity, requests other than image capture are declined by returning false.
        return false;
    }
}

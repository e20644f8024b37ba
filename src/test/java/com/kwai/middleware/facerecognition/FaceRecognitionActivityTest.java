package com.kwai.middleware.facerecognition;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.webkit.ValueCallback;

import com.kwai.yoda.bridge.YodaBaseWebView;
import com.kwai.yoda.model.LaunchModel;

import app.hybrid.bridge.model.HostInfo;
import callbacks.CallbackReporter;
import verification.VerifyCallback;
import recognition.FaceRecognitionConfig;
import recognition.FaceRecognitionListener;
import recognition.PermissionListener;

@RunWith(RobolectricTestRunner.class)
public class FaceRecognitionActivityTest {

    // The page's bridge calls reach the functions the activity registers: a real-name check goes to the
    // listener that start() was given, and a biometry query without its bizName is answered with 30001.
    @Test
    public void thePageBridgeReachesTheFaceFunctions() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        List<String> asked = new ArrayList<>();
        FaceRecognitionActivity.start(app, new HostInfo(), new LaunchModel.Builder("about:blank").build(),
                new FaceRecognitionListener() {
                    @Override
                    public void verifyRealNameInfo(Activity activity, String params, VerifyCallback callback) {
                        asked.add(params);
                    }
                }, new CallbackReporter());
        Intent intent = shadowOf(app).getNextStartedActivity();
        FaceRecognitionActivity activity = Robolectric.buildActivity(FaceRecognitionActivity.class, intent).setup().get();
        YodaBaseWebView webView = activity.mDelegate.getWebView();

        webView.getJavascriptBridge().callAsync("component", "verifyRealNameInfo", "{\"bizName\":\"pay\"}", "cb1");
        assertEquals(List.of("{\"bizName\":\"pay\"}"), asked);

        webView.getJavascriptBridge().callAsync("Kwai", "IsBiometryEnabled", "{}", "cb2");
        // The answer is loaded into the page as a javascript: url from the background pool.
        String answer = shadowOf(webView).getLastLoadedUrl();
        for (int i = 0; i < 100 && !answer.startsWith("javascript:"); i++) {
            Thread.sleep(50);
            answer = shadowOf(webView).getLastLoadedUrl();
        }
        assertTrue(answer, answer.contains("cb2") && answer.contains("30001"));
    }

    // Once a storage result came back, a later storage request (here from the page opened again) is
    // no longer a first one, so no timeout task is posted for it.
    @Test
    public void aPermissionResultEndsTheFirstRequest() {
        String[] storage = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
        FaceRecognitionConfig.enabled = true;
        try {
            FaceRecognitionActivity activity = openPage();
            activity.handlePermissionRequest(storage, 3);
            assertNotNull(activity.permissionTimeoutTask);
            activity.onRequestPermissionsResult(3, storage, new int[] {PackageManager.PERMISSION_GRANTED});

            activity = openPage();
            activity.handlePermissionRequest(storage, 3);
            assertNull(activity.permissionTimeoutTask);
        } finally {
            FaceRecognitionConfig.enabled = false;
        }
    }

    private static FaceRecognitionActivity openPage() {
        Application app = RuntimeEnvironment.getApplication();
        FaceRecognitionActivity.start(app, new HostInfo(), new LaunchModel.Builder("about:blank").build(),
                new FaceRecognitionListener() {}, new CallbackReporter());
        FaceRecognitionActivity activity = Robolectric.buildActivity(FaceRecognitionActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        activity.setPermissionListener(new PermissionListener() {
            @Override
            public void onPermissionsDenied(List<String> deniedPermissions) {
            }

            @Override
            public void openFileChooser(String acceptType, boolean multiple,
                    ValueCallback<Uri[]> filePathCallback, ValueCallback<Uri> uploadMessage) {
            }

            @Override
            public void onActivityResult(int requestCode, int resultCode, Intent data) {
            }
        });
        return activity;
    }
}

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

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.kwai.yoda.bridge.YodaBaseWebView;
import com.kwai.yoda.model.LaunchModel;

import app.hybrid.bridge.model.HostInfo;
import callbacks.CallbackReporter;
import verification.VerifyCallback;
import recognition.FaceRecognitionListener;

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
}

package app.faceverify;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.kwai.middleware.facerecognition.FaceRecognitionActivity;
import com.kwai.yoda.bridge.YodaBaseWebView;
import com.kwai.yoda.model.LaunchModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import antispam.AntiSpamListener;
import antispam.AntiSpamService;
import plugin3.ServiceLocator;

@RunWith(RobolectricTestRunner.class)
public class FaceVerifyProviderTest {

    // The face-check service that the anti-spam callers get from the service registry: a check page
    // link opens the face page with the link tagged by its verify id; a biometric link on this device
    // (no biometrics) fails with 10000; a verify link of another path fails with -1004.
    @Test
    public void aVerifyLinkOpensTheFacePageOrFailsOnTheBiometricPath() {
        AntiSpamService service = ServiceLocator.get(-1094585357);
        assertTrue(service instanceof FaceVerifyProvider);
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        List<String> heard = new ArrayList<>();
        AntiSpamListener listener = new AntiSpamListener() {
            @Override public void onEvent(String title, String message) { heard.add("event " + title); }
            @Override public void onEvents(HashMap<String, String> map) { heard.add("events " + map); }
            @Override public void onFailed(int errorCode) { heard.add("failed " + errorCode); }
        };

        service.requestAntiSpam(activity, "https://localhost/check?zt_verify_uuid=u1", listener);
        Intent page = shadowOf(activity).getNextStartedActivity();
        assertEquals(FaceRecognitionActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("https://localhost/check?zt_verify_uuid=u1", ((LaunchModel) page.getSerializableExtra("model")).getUrl());

        service.requestAntiSpam(activity, "kwai://verify/biometry?ticket=t&bizName=login", listener);
        service.requestAntiSpam(activity, "kwai://verify/other?ticket=t", listener);
        assertEquals(List.of("failed 10000", "failed -1004"), heard);
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    // The face page's KS real-name check reaches the service's default listener, which hands the
    // page's ksFaceInfo to the face verifier; on this machine that fails, and the page gets the
    // failed result under its callback id.
    @Test
    public void theFacePageKsCheckGoesThroughTheDefaultListener() throws Exception {
        AntiSpamService service = ServiceLocator.get(-1094585357);
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        List<String> heard = new ArrayList<>();
        service.requestAntiSpam(activity, "https://localhost/check?zt_verify_uuid=u2", new AntiSpamListener() {
            @Override public void onEvent(String title, String message) { heard.add("event " + title); }
            @Override public void onEvents(HashMap<String, String> map) { heard.add("events " + map); }
            @Override public void onFailed(int errorCode) { heard.add("failed " + errorCode); }
        });
        Intent page = shadowOf(activity).getNextStartedActivity();
        FaceRecognitionActivity facePage = Robolectric.buildActivity(FaceRecognitionActivity.class, page).setup().get();
        YodaBaseWebView webView = facePage.mDelegate.getWebView();

        webView.getJavascriptBridge().callAsync("Kwai", "KSVerifyRealNameInfo",
                "{\"data\":{\"ksFaceInfo\":{\"verifyId\":\"v9\",\"bizName\":\"pay\"}}}", "cb7");
        ShadowLooper.idleMainLooper();
        String answer = shadowOf(webView).getLastEvaluatedJavascript();
        assertTrue(answer, answer.contains("cb7") && answer.contains("v9") && answer.contains("face verification is not available"));
    }
}

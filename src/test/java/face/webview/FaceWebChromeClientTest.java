package face.webview;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.util.ReflectionHelpers;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.MediaStore;
import android.webkit.WebChromeClient;

import androidx.core.content.FileProvider;

import com.kwai.middleware.facerecognition.FaceRecognitionActivity;
import com.kwai.yoda.model.LaunchModel;

import app.hybrid.bridge.model.HostInfo;
import callbacks.CallbackReporter;
import recognition.FaceRecognitionListener;

@RunWith(RobolectricTestRunner.class)
public class FaceWebChromeClientTest {

    // The face page asks for a photo; without the camera permission the activity requests it, and a
    // denial answers the page's file request with no files.
    @Test
    public void aDeniedCameraAnswersThePageWithNoFiles() {
        FaceRecognitionActivity activity = startFacePage();
        FaceYodaWebView webView = (FaceYodaWebView) activity.mDelegate.getWebView();

        List<Uri[]> answers = new ArrayList<>();
        boolean taken = webView.chromeClient.onShowFileChooser(webView, answers::add, request("image/jpeg", true));
        assertTrue(taken);
        assertEquals(2, shadowOf(activity).getLastRequestedPermission().requestCode);
        assertArrayEquals(new String[]{Manifest.permission.CAMERA}, shadowOf(activity).getLastRequestedPermission().requestedPermissions);
        assertTrue(answers.isEmpty());

        activity.onRequestPermissionsResult(2, new String[]{Manifest.permission.CAMERA}, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals(1, answers.size());
        assertEquals(0, answers.get(0).length);
    }

    // With the camera granted, the page's photo request opens the camera app with a content uri of the app's
    // file provider for the photo file in the app's external Pictures folder, and the taken photo answers the page.
    @Test
    public void aGrantedCameraWritesToTheFileProviderAndAnswersThePage() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        FaceRecognitionActivity activity = startFacePage();
        FaceYodaWebView webView = (FaceYodaWebView) activity.mDelegate.getWebView();

        // FileProvider keeps an authority's roots for the process; each test has folders of its own.
        Map<?, ?> roots = ReflectionHelpers.getStaticField(FileProvider.class, "sCache");
        roots.clear();
        List<Uri[]> answers = new ArrayList<>();
        try {
            assertTrue(webView.chromeClient.onShowFileChooser(webView, answers::add, request("image/jpeg", true)));
        } finally {
            roots.clear();
        }

        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, started.intent.getAction());
        Uri output = started.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        assertEquals(activity.getPackageName() + ".fileprovider", output.getAuthority());
        assertTrue(output.getPath(), output.getPath().startsWith("/external_files/Pictures/JPEG_SDK_"));

        activity.onActivityResult(started.requestCode, Activity.RESULT_OK, null);
        assertArrayEquals(new Uri[]{output}, answers.get(0));
    }

    // With storage granted, the page's file request reaches the face page's controller, which opens
    // the picker for images.
    @Test
    public void aGrantedFileRequestOpensThePicker() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        FaceRecognitionActivity activity = startFacePage();
        FaceYodaWebView webView = (FaceYodaWebView) activity.mDelegate.getWebView();

        List<Uri[]> answers = new ArrayList<>();
        assertTrue(webView.chromeClient.onShowFileChooser(webView, answers::add, request("image/*", false)));

        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(200, started.requestCode);
        Intent picker = started.intent;
        assertEquals(Intent.ACTION_CHOOSER, picker.getAction());
        Intent content = picker.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_GET_CONTENT, content.getAction());
        assertEquals("image/*", content.getType());
        assertTrue(answers.isEmpty());
    }

    private static FaceRecognitionActivity startFacePage() {
        Application app = RuntimeEnvironment.getApplication();
        FaceRecognitionActivity.start(app, new HostInfo(), new LaunchModel.Builder("about:blank").build(),
                new FaceRecognitionListener() {
                }, new CallbackReporter());
        Intent intent = shadowOf(app).getNextStartedActivity();
        return Robolectric.buildActivity(FaceRecognitionActivity.class, intent).setup().get();
    }

    private static WebChromeClient.FileChooserParams request(String type, boolean capture) {
        return new WebChromeClient.FileChooserParams() {
            @Override
            public int getMode() {
                return MODE_OPEN;
            }

            @Override
            public String[] getAcceptTypes() {
                return new String[]{"", type};
            }

            @Override
            public boolean isCaptureEnabled() {
                return capture;
            }

            @Override
            public CharSequence getTitle() {
                return null;
            }

            @Override
            public String getFilenameHint() {
                return null;
            }

            @Override
            public Intent createIntent() {
                return null;
            }
        };
    }
}

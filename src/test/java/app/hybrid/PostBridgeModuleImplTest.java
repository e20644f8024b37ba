package app.hybrid;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.kwai.bridge.BridgeCenter;
import com.velbeno.gifshow.util.rx.RxBus;
import com.velbeno.gifshow.webview.KwaiYodaWebViewActivity;

import app.bridge6.ResultCallback;
import bridgeresult.SuccessResult;
import io.reactivex.disposables.Disposable;
import postevent.GuideCloseEvent;
import zalnedex.bridge.ZalnedexContext;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PostBridgeModuleImplTest {

    // A page's "post.closeGuide" closes the guide bubble it names: the app hears which one, the page gets success.
    @Test
    public void closeGuideTellsTheAppWhichGuideClosed() {
        List<String> closed = new ArrayList<>();
        Disposable listening = RxBus.INSTANCE.toObservable(GuideCloseEvent.class).subscribe(event -> closed.add(event.mGuideId));
        List<Object> results = new ArrayList<>();
        List<Integer> errors = new ArrayList<>();
        ResultCallback<Object> callback = new ResultCallback<Object>() {
            @Override
            public void onSuccess(Object result) {
                results.add(result);
            }

            @Override
            public void onError(int code, String message, Bundle data) {
                errors.add(code);
            }
        };
        BridgeCenter.callBridge(null, "post", "closeGuide", "{\"guideId\":\"draft-bubble\"}", callback);
        BridgeCenter.callBridge(null, "post", "closeGuide", "{}", callback);
        listening.dispose();

        assertEquals(1, results.size());
        assertEquals(1, ((SuccessResult) results.get(0)).mResult);
        assertEquals(1, closed.size());
        assertEquals("draft-bubble", closed.get(0));
        assertEquals(1, errors.size());
        assertEquals(-1, (int) errors.get(0));
    }

    private static final String PICKED = "content://media/external/images/media/7";

    private static Object pickInAlbum(String method, String params, String expectedType) {
        Activity activity = Robolectric.buildActivity(KwaiYodaWebViewActivity.class,
                KwaiYodaWebViewActivity.intentBuilder(RuntimeEnvironment.getApplication(), "https://localhost/page").build()).setup().get();
        List<Object> results = new ArrayList<>();
        BridgeCenter.callBridge(new ZalnedexContext(activity, "page"), "post", method, params, new ResultCallback<Object>() {
            @Override
            public void onSuccess(Object result) {
                results.add(result);
            }

            @Override
            public void onError(int code, String message, Bundle data) {
                results.add(code);
            }
        });
        ShadowActivity.IntentForResult album = shadowOf(activity).getNextStartedActivityForResult();
        assertNotNull(method + " opened no album", album);
        assertEquals(expectedType, album.intent.getType());
        shadowOf(activity).receiveResult(album.intent, Activity.RESULT_OK, new Intent().setData(Uri.parse(PICKED)));
        assertEquals(1, results.size());
        return results.get(0);
    }

    // A page's "post.selectMediaFromSource" from the album opens the image picker and answers with what was picked.
    @Test
    public void selectMediaFromAlbumAnswersThePickedItems() {
        Object answer = pickInAlbum("selectMediaFromSource", "{\"sourceTypes\":[\"album\"],\"count\":3,\"selectedList\":[]}", "image/*");
        assertEquals(Collections.singletonList(PICKED), ((Map<?, ?>) answer).get("items"));
    }

    // A page's "post.selectImage" opens the album with the page's limits and answers with what was picked.
    @Test
    public void selectImageAnswersThePickedItems() {
        Object answer = pickInAlbum("selectImage",
                "{\"albumLimitParams\":{\"count\":2,\"minDuration\":1000,\"totalDuration\":60000,\"rightButton\":\"OK\"}}", "video/*");
        assertEquals(Collections.singletonList(PICKED), ((Map<?, ?>) answer).get("items"));
    }

    // A page's "post.selectVideoAndUpload" opens the album limited to the page's maximum video length, in milliseconds.
    @Test
    public void selectVideoAndUploadLimitsTheAlbumToThePagesMaximumLength() {
        Activity activity = Robolectric.buildActivity(KwaiYodaWebViewActivity.class,
                KwaiYodaWebViewActivity.intentBuilder(RuntimeEnvironment.getApplication(), "https://localhost/page").build()).setup().get();
        BridgeCenter.callBridge(new ZalnedexContext(activity, "page"), "post", "selectVideoAndUpload",
                "{\"taskId\":\"t1\",\"limitDurationInSeconds\":60}", null);
        ShadowActivity.IntentForResult album = shadowOf(activity).getNextStartedActivityForResult();
        assertNotNull(album);
        assertEquals(60000L, album.intent.getLongExtra("album_max_duration", -1L));
    }
}

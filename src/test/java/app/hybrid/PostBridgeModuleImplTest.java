package app.hybrid;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import android.os.Bundle;

import com.kwai.bridge.BridgeCenter;
import com.velbeno.gifshow.util.rx.RxBus;

import app.bridge6.ResultCallback;
import bridgeresult.SuccessResult;
import io.reactivex.disposables.Disposable;
import postevent.GuideCloseEvent;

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
}

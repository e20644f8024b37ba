package followapi;

import static org.robolectric.Shadows.shadowOf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Looper;
import io.reactivex.observers.TestObserver;
import com.kwai.framework.model.user.User;

import java.util.Map;

import app.net.sign.RequestCapture;
import app.relation.FollowRequest;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FollowRequestTest {

    private RequestCapture capture;

    @After
    public void tearDown() {
        capture.uninstall();
    }

    // A follow goes through the served relation API to the follow path, naming the user and the follow type.
    @Test
    public void aFollowIsPostedToTheRelationApi() {
        capture = RequestCapture.install(null, 492487364);
        FollowRequest request = new FollowRequest.FollowRequestBuilder(new User("42", "Ann"), "biz").build();

        TestObserver<?> posted = FollowApi.changeFollow(true, request, FollowApi.buildRequestKey("42")).test();
        shadowOf(Looper.getMainLooper()).idle(); // answers reach their callers on the main thread
        posted.assertComplete();

        assertEquals(1, capture.sent.size());
        assertEquals("POST", capture.sent.get(0).method());
        assertTrue(capture.sent.get(0).url().encodedPath().endsWith("/n/relation/follow"));
        Map<String, String> fields = RequestCapture.fields(capture.sent.get(0));
        assertEquals("42", fields.get("touid"));
        assertEquals("1", fields.get("ftype"));
    }
}

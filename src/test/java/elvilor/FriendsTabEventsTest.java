package elvilor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.kwai.framework.model.user.User;
import com.velbeno.gifshow.util.rx.RxBus;

import app.net.sign.RequestCapture;
import event.BlockUserEvent;
import friends.FriendsPresenter;

@RunWith(RobolectricTestRunner.class)
public class FriendsTabEventsTest {

    private RequestCapture capture;

    @After
    public void tearDown() {
        capture.uninstall();
    }

    // Blocking a user whom a registered rule accepts removes them from the friends tab through the served
    // friends API (1431607772); a blocked user that no rule accepts starts no request.
    @Test
    public void aBlockedUserThatARuleAcceptsIsRemovedFromTheFriendsTab() {
        capture = RequestCapture.install(null, 1431607772);
        BlockEventHandler handler = new BlockEventHandler();
        handler.presenter = new FriendsPresenter(false, null, null);
        handler.predicates.add(user -> "42".equals(user.getId()));
        handler.observeBlockEvents();
        try {
            RxBus.INSTANCE.post(new BlockUserEvent(new User("7", "Carl")));
            RxBus.INSTANCE.post(new BlockUserEvent(new User("42", "Ann")));
        } finally {
            handler.releaseBlockEvents();
        }

        assertEquals(1, capture.sent.size());
        assertTrue(capture.sent.get(0).url().encodedPath().endsWith("/n/friends/tab/user/delete"));
        assertEquals("42", RequestCapture.fields(capture.sent.get(0)).get("userId"));
    }
}

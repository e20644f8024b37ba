package app.rating;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.kwai.framework.model.user.User;
import com.velbeno.gifshow.util.rx.RxBus;

import event.FollowUserEvent;
import plugin3.ServiceLocator;
import prefs3.PreferenceHelper;

@RunWith(RobolectricTestRunner.class)
public class RatingActionTrackerTest {

    @After
    public void tearDown() {
        ServiceLocator.registry.instances.remove(987507263);
        PreferenceHelper.preferences.edit().remove("RatingEntity").apply();
    }

    private static void follow(boolean failed) {
        FollowUserEvent event = new FollowUserEvent(new User("42", "Ann"), true);
        event.failed = failed;
        RxBus.INSTANCE.post(event);
        shadowOf(Looper.getMainLooper()).idle();
    }

    // A successful follow on the bus is recorded as action 2 by the served rating tracker (987507263) when the
    // stored rating config enables follows; a failed follow, or a config that leaves follows off, records nothing.
    @Test
    public void aSuccessfulFollowIsRecordedWhenTheConfigEnablesIt() {
        PreferenceHelper.preferences.edit().putString("RatingEntity", "{\"actionFollow\":0}").apply();
        RatingActionTracker tracker = ServiceLocator.get(987507263);
        follow(false);
        assertEquals(null, tracker.pendingActions);

        tracker.ratingEntity = null;
        PreferenceHelper.preferences.edit().putString("RatingEntity", "{\"actionFollow\":1}").apply();
        follow(true);
        assertEquals(null, tracker.pendingActions);
        follow(false);
        assertEquals("[2]", String.valueOf(tracker.pendingActions));
    }
}

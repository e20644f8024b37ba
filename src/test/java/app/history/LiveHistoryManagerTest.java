package app.history;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.concurrent.atomic.AtomicBoolean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.velbeno.gifshow.util.rx.RxBus;

import events.HidePushEvent;
import events.InAppEvent;
import plugin3.ServiceLocator;

@RunWith(RobolectricTestRunner.class)
public class LiveHistoryManagerTest {

    private static void await(HistoryManager history) throws InterruptedException {
        AtomicBoolean done = new AtomicBoolean();
        history.loadResult.subscribe(loaded -> done.set(loaded));
        for (int i = 0; i < 500 && !done.get(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.get());
    }

    // The live history service starts with an empty history of at most 200 entries, reads back what it
    // stored when the user logs in again, and drops it on logout.
    @Test
    public void historyIsStoredReloadedOnLoginAndDroppedOnLogout() throws Exception {
        HistoryManager history = ServiceLocator.get(1577865236);
        await(history);
        assertEquals(0, history.cache.size());
        assertEquals(200, history.cache.maxSize());

        history.cache.put("live-1", 1234L);
        history.writeCache(history.cache);
        RxBus.INSTANCE.post(new InAppEvent());
        shadowOf(Looper.getMainLooper()).idle();
        await(history);
        assertEquals(Long.valueOf(1234L), history.cache.get("live-1"));

        RxBus.INSTANCE.post(new HidePushEvent());
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(history.cache);
        assertNull(history.loadResult);
    }
}

package app.eventbus;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class KEventManagerTest {

    static final class Ping {
    }

    // A callback subscribed twice to one type hears each post once, and none after unsubscribe;
    // an id outside the registered platforms gets no client.
    @Test
    public void oneDeliveryPerPostUntilUnsubscribed() {
        EventBusApi bus = KEventManager.INSTANCE.getPlatformClient(1);
        List<Ping> heard = new ArrayList<>();
        EventListener2<Ping> callback = heard::add;
        bus.subscribe(Ping.class, callback);
        bus.subscribe(Ping.class, callback);

        bus.post(new Ping());
        assertEquals(1, heard.size());

        bus.unsubscribe(callback);
        bus.post(new Ping());
        assertEquals(1, heard.size());
        assertSame(bus, KEventManager.INSTANCE.getPlatformClient(1));
        assertThrows(IllegalArgumentException.class, () -> KEventManager.INSTANCE.getPlatformClient(7));
    }
}

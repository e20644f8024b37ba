package app.engine.event;

import static org.junit.Assert.*;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.event4.EngineResultEvent;
import app.model2.SampleRecord;
import kgi.init.KgiInit;

@RunWith(RobolectricTestRunner.class)
public class EngineEventRegistryTest {

    @After
    public void tearDown() {
        KgiInit.trackedIds.clear();
        EngineEventRegistry.INSTANCE.clear();
    }

    // An engine value on a channel without a handler is kept as the channel's latest value, typed
    // as a boolean when it reads as one, but only for channels KgiInit tracks.
    @Test
    public void trackedChannelsKeepTheirLatestEngineValue() {
        KgiInit.trackedIds.add(12);

        EngineEventRegistry.INSTANCE.dispatchEngineString(12, "TRUE", new SampleRecord());
        assertTrue(EngineEventRegistry.pendingEvents.get("12_0").getSecond() instanceof EngineResultEvent.BooleanResult);
        EngineEventRegistry.INSTANCE.dispatchEngineString(12, "level-3", new SampleRecord());
        EngineEventRegistry.INSTANCE.dispatchEngineString(13, "true", new SampleRecord());

        assertEquals("level-3", EngineEventRegistry.pendingEvents.get("12_0").getFirst());
        assertTrue(EngineEventRegistry.pendingEvents.get("12_0").getSecond() instanceof EngineResultEvent.StringResult2);
        assertFalse(EngineEventRegistry.pendingEvents.containsKey("13_0"));
    }
}

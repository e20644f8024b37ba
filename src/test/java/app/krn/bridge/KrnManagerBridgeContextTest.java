package app.krn.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import app.krn4.KrnManager;
import bridge.kds.RnEventSender;
import events.EventSink;
import events.EventSinkWithSource;

import org.junit.Test;
import org.junit.runner.RunWith;

import params.KrnRuntimeConfig;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class KrnManagerBridgeContextTest {

    @Test
    public void holderServesTheAppWideKdsContextWithOneEventSender() {
        // The KRN init hands the manager its runtime config; no page's KDS context is shared in it.
        KrnManager.get().bundleManager = new KrnRuntimeConfig();
        BridgeContext context = BridgeContextHolder.instance.getBridgeContext();
        assertSame(context, BridgeContextHolder.instance.getBridgeContext());
        assertEquals("kds", context.getBizId());
        assertNull(context.getContainer());
        EventSink sink = context.getService(EventSink.class);
        assertTrue(sink instanceof RnEventSender);
        assertSame(sink, context.getService(EventSinkWithSource.class));
    }
}

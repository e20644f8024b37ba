package app.player.frame;

import static org.junit.Assert.*;

import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.kwai.video.wayne.player.main.IWaynePlayer;

import framework.FrameContext;
import io.reactivex.observers.TestObserver;
import player.statistics.SessionStatistics;

@RunWith(RobolectricTestRunner.class)
public class DefaultFrameViewModelTest {

    // The frame publishes its state to late subscribers: the first size makes centred params that
    // later sizes resize in place; an attached player is wrapped with the frame's decode settings and
    // the session's uuid as kit name, a reset swaps in the no-op player flagged by its cause; layout
    // changes reach only the listeners still added.
    @Test
    public void sizePlayerAndLayoutChangesReachSubscribers() {
        DefaultFrameViewModel model = new DefaultFrameViewModel(new FrameContext("detail", stub(SessionStatistics.class, "s-42")));

        model.updateSize(320, 180);
        FrameLayout.LayoutParams params = model.getSubjects().getLayoutParamsSubject().getValue();
        assertEquals(Gravity.CENTER, params.gravity);
        assertEquals(320, params.width);
        assertEquals(180, params.height);
        TestObserver<FrameLayout.LayoutParams> sizes = model.getSubjects().getLayoutParamsSubject().test();
        model.updateSize(640, 360);
        assertSame(params, model.getSubjects().getLayoutParamsSubject().getValue());
        assertEquals(640, params.width);
        sizes.assertValueCount(2);

        model.hardwareEnabled = true;
        model.attachPlayer(stub(IWaynePlayer.class, null));
        DefaultFrameViewModel.PlayerDataHolder attached = model.getSubjects().getPlayerSubject().getValue();
        assertFalse(attached.isReleaseCall());
        assertEquals("s-42", attached.getPlayer().getPlayerKitName());
        assertTrue(attached.getPlayer().isHardwareDecode());
        assertFalse(attached.getPlayer().isReuseSurface());
        model.resetPlayer(true);
        DefaultFrameViewModel.PlayerDataHolder reset = model.getSubjects().getPlayerSubject().getValue();
        assertSame(DefaultFrameViewModel.dummyPlayer, reset.getPlayer());
        assertTrue(reset.isReleaseCall());

        List<String> calls = new ArrayList<>();
        View.OnLayoutChangeListener kept = (v, l, t, r, b, ol, ot, or, ob) -> calls.add("kept " + r);
        View.OnLayoutChangeListener removed = (v, l, t, r, b, ol, ot, or, ob) -> calls.add("removed " + r);
        model.addLayoutChangeListener(kept);
        model.addLayoutChangeListener(removed);
        model.removeLayoutChangeListener(removed);
        model.onLayoutChange(null, 0, 0, 720, 1280, 0, 0, 0, 0);
        assertEquals(List.of("kept 720"), calls);
    }

    @SuppressWarnings("unchecked")
    private static <T> T stub(Class<T> type, String uuid) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (proxy, method, args) -> {
            switch (method.getName()) {
                case "getSessionUuid":
                    return uuid;
                case "hashCode":
                    return System.identityHashCode(proxy);
                case "equals":
                    return proxy == args[0];
                default:
                    Class<?> r = method.getReturnType();
                    return r == boolean.class ? Boolean.FALSE : r == long.class ? Long.valueOf(0)
                            : r == int.class ? Integer.valueOf(0) : r == float.class ? Float.valueOf(0)
                            : r == double.class ? Double.valueOf(0) : null;
            }
        });
    }
}

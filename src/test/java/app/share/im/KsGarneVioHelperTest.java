package app.share.im;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;

import com.velbeno.gifshow.activity.GifshowActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import share.panel.ActionUri;
import share.panel.ShareConfiguration;
import share.panel.ShareConfigurationBuilder;
import sharemodel.ImShareItem;
import shareoperation.ShareOperationListener;

@RunWith(RobolectricTestRunner.class)
public class KsGarneVioHelperTest {

    // The share panel's "im" action (KsGarneVioHelper, which ShareDispatcher registers) makes the
    // configuration's share object and sends it through the IM service, completing at once; with no
    // object to send it fails.
    @Test
    public void theImActionSendsTheShareObjectOrFails() {
        GifshowActivity activity = Robolectric.buildActivity(GifshowActivity.class).create().get();
        ShareConfiguration conf = new ShareConfigurationBuilder(activity, "PROFILE", "photo-1").build();
        List<ShareConfiguration> made = new ArrayList<>();
        KsGarneVioHelper<ShareConfiguration> helper = new KsGarneVioHelper<>(c -> {
            made.add(c);
            return new ImShareItem(null, c.getShareContent(), c.getSubjectId());
        }, new ShareOperationListener<>());

        helper.buildTask(null, conf, null, "im", new ActionUri("ks://share/im")).createObservable().test()
                .awaitDone(5, TimeUnit.SECONDS).assertComplete();
        assertEquals(1, made.size());

        new KsGarneVioHelper<ShareConfiguration>(c -> null, new ShareOperationListener<>())
                .buildTask(null, conf, null, "im", new ActionUri("ks://share/im")).createObservable().test()
                .awaitDone(5, TimeUnit.SECONDS).assertError(e -> "imObject error".equals(e.getMessage()));
    }

    // The share work of the "im" action runs on the app's background scheduler, not on the thread
    // that subscribes.
    @Test
    public void theImActionRunsOffTheSubscribersThread() {
        GifshowActivity activity = Robolectric.buildActivity(GifshowActivity.class).create().get();
        ShareConfiguration conf = new ShareConfigurationBuilder(activity, "PROFILE", "photo-1").build();
        List<Thread> threads = new ArrayList<>();
        KsGarneVioHelper<ShareConfiguration> helper = new KsGarneVioHelper<>(c -> {
            threads.add(Thread.currentThread());
            return new ImShareItem(null, c.getShareContent(), c.getSubjectId());
        }, new ShareOperationListener<>());

        helper.buildTask(null, conf, null, "im", new ActionUri("ks://share/im")).createObservable().test()
                .awaitDone(5, TimeUnit.SECONDS).assertComplete();
        assertEquals(1, threads.size());
        assertNotSame(Thread.currentThread(), threads.get(0));
    }
}

package app.share.im;

import static org.junit.Assert.assertEquals;

import com.velbeno.gifshow.activity.GifshowActivity;

import java.util.ArrayList;
import java.util.List;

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

        helper.buildTask(null, conf, null, "im", new ActionUri("ks://share/im")).createObservable().test().assertComplete();
        assertEquals(1, made.size());

        new KsGarneVioHelper<ShareConfiguration>(c -> null, new ShareOperationListener<>())
                .buildTask(null, conf, null, "im", new ActionUri("ks://share/im")).createObservable().test()
                .assertError(e -> "imObject error".equals(e.getMessage()));
    }
}

package share.panel;

import static org.junit.Assert.*;

import app.share.report.PerformanceStat;

import com.velbeno.gifshow.activity.GifshowActivity;

import io.reactivex.Observable;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import panel.PanelConfig.ItemInfo;

@RunWith(RobolectricTestRunner.class)
public class ShareTransformerTest {

    // A share started from the panel reports its end to the configuration's own result consumer: the
    // success for the clicked item, then an error still reaches the consumer and the subscriber; the
    // share's timing is closed once, by the first result.
    @Test
    public void aShareReportsEachResultToItsConsumerAndClosesItsTimingOnce() {
        GifshowActivity screen = Robolectric.buildActivity(GifshowActivity.class).create().get();
        List<String> results = new ArrayList<>();
        ShareConfiguration conf = new ShareConfigurationBuilder<>(screen, "photo", "42")
                .withResultConsumer(new SessionResourceModule() {
                    @Override
                    public void onShareError(ShareConfiguration c, ItemInfo element, Throwable it) {
                        results.add("error " + element.mActionUrl + " " + it.getMessage());
                    }

                    @Override
                    public void onShareFailed(ShareConfiguration c, Throwable it) {
                        results.add("failed");
                    }

                    @Override
                    public void onShareSucceeded(ShareConfiguration c, ItemInfo element) {
                        results.add("succeeded " + element.mActionUrl);
                    }
                }).build();
        // as the panel manager does when it opens the panel
        conf.setPerformanceStat(new PerformanceStat());
        ItemInfo item = new ItemInfo();
        item.mActionUrl = "kwai://shareAny/wechat";

        Observable.just(conf).compose(new ShareTransformer(conf, item)).test().assertValue(conf);
        assertEquals("send_succeed", conf.getPerformanceStat().result);

        Observable.<ShareConfiguration>error(new IOException("offline"))
                .compose(new ShareTransformer(conf, item)).test().assertErrorMessage("offline");
        assertEquals(List.of("succeeded kwai://shareAny/wechat", "error kwai://shareAny/wechat offline"), results);
        assertEquals("send_succeed", conf.getPerformanceStat().result);
    }
}

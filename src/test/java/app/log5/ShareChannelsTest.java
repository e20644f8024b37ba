package app.log5;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;

import app.share.report.PerformanceStat;
import app.share.wechat.WechatTextService;
import app.share2.QqWebPageShare;

import com.velbeno.gifshow.activity.GifshowActivity;

import java.io.IOException;
import java.time.Duration;

import io.reactivex.observers.TestObserver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import share.channel.WechatMomentsShareChannel;
import share.model.ShareModel;
import share.panel.ShareConfiguration;
import share.panel.ShareConfigurationBuilder;

@RunWith(RobolectricTestRunner.class)
public class ShareChannelsTest {

    private static ShareModel.ShareData card() {
        ShareModel.ShareData data = new ShareModel.ShareData();
        data.mTitle = "Spring sale";
        data.mSubTitle = "Half price today";
        data.mShareUrl = "https://example.com/s/1";
        return data;
    }

    private static ShareConfiguration conf(GifshowActivity screen) {
        ShareConfiguration conf = new ShareConfigurationBuilder<>(screen, "photo", "42").build();
        conf.setPerformanceStat(new PerformanceStat());
        return conf;
    }

    // A QQ card share finds the "qq" platform that the share init module registered at the start, and
    // the QQ app is handed the card's title and link.
    @Test
    public void aQqCardShareHandsQqItsTitleAndLink() throws Exception {
        GifshowActivity screen = Robolectric.buildActivity(GifshowActivity.class).create().get();
        // QQ is installed and takes shares
        ComponentName qq = new ComponentName("com.tencent.mobileqq", "com.tencent.mobileqq.ShareActivity");
        IntentFilter send = new IntentFilter(Intent.ACTION_SEND);
        send.addCategory(Intent.CATEGORY_DEFAULT);
        send.addDataType("text/plain");
        shadowOf(screen.getPackageManager()).addActivityIfNotPresent(qq);
        shadowOf(screen.getPackageManager()).addIntentFilterForActivity(qq, send);

        new QqWebPageShare(card(), conf(screen)).createShareObservable().test().assertNoErrors();
        shadowOf(Looper.getMainLooper()).idle();

        Intent sent = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals("com.tencent.mobileqq", sent.getPackage());
        assertEquals("Spring sale", sent.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("Spring sale https://example.com/s/1", sent.getStringExtra(Intent.EXTRA_TEXT));
    }

    // A WeChat text share finds the "wechat" platform and goes to the WeChat SDK, whose answer that
    // WeChat is missing ends the share.
    @Test
    public void aWechatShareReachesTheWechatSdk() throws IOException {
        GifshowActivity screen = Robolectric.buildActivity(GifshowActivity.class).create().get();

        new WechatTextService(card(), conf(screen)).createShareObservable().test()
                .assertError(e -> e instanceof IOException && "wechat_not_installed".equals(e.getMessage()));
    }

    // A WeChat Moments share shows the paste notice when no interceptor takes it, and two seconds later
    // goes on to open WeChat and ends.
    @Test
    public void aMomentsShareGoesOnAfterThePasteNotice() {
        GifshowActivity screen = Robolectric.buildActivity(GifshowActivity.class).create().get();
        ShareModel.ShareData data = card();
        data.mShareMessage = "Spring sale https://example.com/s/1";

        TestObserver<ShareConfiguration> share = new WechatMomentsShareChannel(data, conf(screen)).createShareObservable().test();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        share.assertValueCount(1).assertComplete();
    }
}

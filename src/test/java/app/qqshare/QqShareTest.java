package app.qqshare;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;

import java.lang.reflect.Proxy;
import java.util.Collections;

import com.velbeno.gifshow.activity.GifshowActivity;
import com.velbeno.gifshow.share.OperationModel;

import io.reactivex.observers.TestObserver;
import share.model.ShareModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class QqShareTest {

    // A QQ share request carries the QQ platform's title, summary, link and cover; without the QQ
    // app the channel is unavailable and the share stream fails with the SDK's reason.
    @Test
    public void aQqShareWithoutTheQqAppFailsWithTheReason() {
        GifshowActivity screen = Robolectric.buildActivity(GifshowActivity.class).create().get();
        ShareModel qq = new ShareModel();
        qq.mSharePlatform = "qq2.0";
        qq.mShareConfig = new ShareModel.ShareConfig();
        qq.mShareConfig.mTitle = "Title";
        qq.mShareConfig.mSubTitle = "Sub";
        qq.mShareConfig.mShareUrl = "https://m.example.com/s/1";
        qq.mShareConfig.mCoverUrl = "https://m.example.com/c.jpg";
        OperationModel model = new OperationModel();
        model.shareModels.add(qq);
        // An operator of the QQ channel that sends the cover as a list (its other members are not used here).
        ShareChannel channel = (ShareChannel) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{ShareChannel.class},
                (proxy, method, args) -> method.getName().equals("getForward") ? ShareChannel.REGISTRY.getQqChannel() : false);

        Bundle request = ShareChannel.ShareBundles.buildShareBundle(channel, model);
        assertEquals("Title", request.getString("title"));
        assertEquals("Sub", request.getString("summary"));
        assertEquals("https://m.example.com/s/1", request.getString("targetUrl"));
        assertEquals(Collections.singletonList("https://m.example.com/c.jpg"), request.getStringArrayList("imageUrl"));
        assertEquals(1, request.getInt("cflag"));
        assertFalse(ShareChannel.REGISTRY.getQqChannel().isPlatformAvailable());

        TestObserver<OperationModel> share = ShareChannel.ShareBundles.createShareObservable(channel, model, screen, request, true).test();
        shadowOf(Looper.getMainLooper()).idle();
        share.assertError(e -> "QQ is not installed".equals(e.getMessage()));
    }
}

package app.share.weibo;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import com.sina.weibo.sdk.api.TextObject;
import com.velbeno.gifshow.activity.GifshowActivity;
import com.velbeno.gifshow.share.KwaiOperator;
import com.velbeno.gifshow.share.OperationModel;

import app.log5.ShareCallback;
import app.qqshare.WeiboShareKt;
import io.reactivex.observers.TestObserver;

@RunWith(RobolectricTestRunner.class)
public class WeiboShareActivityTest {

    // Without the Weibo app a Weibo share fails: the share screen answers 2 with the reason, and the
    // share stream ends with that reason as an IOException.
    @Test
    public void aWeiboShareWithoutTheWeiboAppFailsWithTheReason() {
        GifshowActivity screen = Robolectric.buildActivity(GifshowActivity.class).create().get();
        TextObject text = new TextObject();
        text.text = "hello";
        TestObserver<Object> share = WeiboShareKt.launchWeiboShare(null, null, text, null, new KwaiOperator(screen, new OperationModel())).test();

        ShadowActivity.IntentForResult started = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(WeiboShareActivity.class.getName(), started.intent.getComponent().getClassName());
        WeiboShareActivity weibo = Robolectric.buildActivity(WeiboShareActivity.class, started.intent).setup().get();
        assertTrue(weibo.isFinishing());
        int resultCode = shadowOf(weibo).getResultCode();
        Intent result = shadowOf(weibo).getResultIntent();
        String reason = result.getStringExtra("result_data");
        assertEquals(2, resultCode);
        assertNotNull(reason);

        shadowOf(screen).receiveResult(started.intent, resultCode, result);
        share.assertError(e -> e instanceof IOException && reason.equals(e.getMessage()));
    }

    // The first share with the Weibo app present: its SDK reports the start from inside registerApp,
    // and the text goes to the Weibo app instead of failing as an SDK init error.
    @Test
    public void aFirstWeiboShareWithTheWeiboAppGoesToIt() throws Exception {
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        ComponentName weibo = new ComponentName("com.sina.weibo", "com.sina.weibo.ShareActivity");
        IntentFilter send = new IntentFilter(Intent.ACTION_SEND);
        send.addCategory(Intent.CATEGORY_DEFAULT);
        send.addDataType("text/plain");
        shadowOf(screen.getPackageManager()).addActivityIfNotPresent(weibo);
        shadowOf(screen.getPackageManager()).addIntentFilterForActivity(weibo, send);
        WeiboShareHandler.initialized = false;
        WeiboShareHandler.weiboShareApi = null;
        List<String> heard = Collections.synchronizedList(new ArrayList<>());
        WeiboShareRequestBuilder builder = new WeiboShareRequestBuilder(screen, 2, 1).setText("hello");
        builder.listener = new ShareCallback() {
            @Override
            public void onCancel() {
                heard.add("cancel");
            }

            @Override
            public void onComplete(Object shareChannelDetail) {
                heard.add("complete");
            }

            @Override
            public void onError(Integer code, String message) {
                heard.add("error " + message);
            }

            @Override
            public void onStart() {
                heard.add("start");
            }
        };

        new WeiboShareHandler().execute(new WeiboShareRequest(builder));
        for (int i = 0; i < 250 && heard.isEmpty() && shadowOf(screen).peekNextStartedActivityForResult() == null; i++) {
            Thread.sleep(20);
        }

        assertEquals(List.of(), heard);
        ShadowActivity.IntentForResult started = shadowOf(screen).getNextStartedActivityForResult();
        assertNotNull(started);
        assertEquals("com.sina.weibo", started.intent.getPackage());
        assertEquals("hello", started.intent.getStringExtra(Intent.EXTRA_TEXT));
    }
}

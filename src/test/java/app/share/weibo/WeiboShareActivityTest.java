package app.share.weibo;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import java.io.IOException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import com.sina.weibo.sdk.api.TextObject;
import com.velbeno.gifshow.activity.GifshowActivity;
import com.velbeno.gifshow.share.KwaiOperator;
import com.velbeno.gifshow.share.OperationModel;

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
}

package com.velbeno.gifshow.share.screenshot;

import static org.junit.Assert.assertEquals;

import android.net.Uri;

import androidx.fragment.app.DialogFragment;

import com.kwai.framework.activitycontext.ActivityContext;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ScreenShotShareControllerTest {

    // A WeChat click with no page in front shares nothing and closes the panel.
    @Test
    public void aWechatClickWithoutAPageClosesThePanel() throws Exception {
        Field current = ActivityContext.class.getDeclaredField("mCurrentActivity");
        current.setAccessible(true);
        Object saved = current.get(ActivityContext.getInstance());
        current.set(ActivityContext.getInstance(), null);
        int[] dismissed = {0};
        DialogFragment panel = new DialogFragment() {
            @Override
            public void dismissAllowingStateLoss() {
                dismissed[0]++;
            }
        };

        try {
            new ScreenShotShareController(panel, Uri.parse("content://media/external/images/media/1")).onWechatClick();
        } finally {
            current.set(ActivityContext.getInstance(), saved);
        }

        assertEquals(1, dismissed[0]);
    }
}

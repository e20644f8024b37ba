package com.kwai.component.welvilio.share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.kwai.component.welvilio.web.WelviLioV2WebActivity;
import com.kwai.ksquan.R;
import com.kwai.llmerchant.player.MeldeRioPlayerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import localserver.LocalServer;
import start.StartApp;

@RunWith(RobolectricTestRunner.class)
public class WelviLioShareTest {

    // The player's share action shows and gets a token from the server; opened as a share link it leads to the
    // author's fans-group page, while a token the server never issued shows the app's toast and closes.
    @Test
    public void aSharedTokenOpensTheFansGroupPageAndAnUnknownOneIsRefused() throws Exception {
        LocalServer server = StartApp.startLocalServer(RuntimeEnvironment.getApplication());
        Intent player = new Intent(RuntimeEnvironment.getApplication(), MeldeRioPlayerActivity.class)
                .setData(Uri.parse("kwai://melderio/player?photoId=5200002&postId=5200002&videoType=post"));
        MeldeRioPlayerActivity activity = Robolectric.buildActivity(MeldeRioPlayerActivity.class, player).setup().get();
        StartApp.settle();
        View share = activity.findViewById(R.id.share_action_item_container);
        assertTrue(share.isShown());
        assertNotNull(share.getBackground());
        share.performClick();
        StartApp.settle();
        String token = server.content.lastShareToken();
        assertNotNull(token);

        WelviLioShareActivity shared = open(token);
        Intent next = shadowOf(shared).getNextStartedActivity();
        assertEquals(WelviLioV2WebActivity.class.getName(), next.getComponent().getClassName());

        WelviLioShareActivity refused = open("not-a-token");
        assertEquals("This share link is invalid or has expired", ShadowToast.getTextOfLatestToast());
        assertTrue(refused.isFinishing());
    }

    static WelviLioShareActivity open(String token) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WelviLioShareActivity.class)
                .setData(Uri.parse("kwai://fansgroup/share?shareId=s1&token=" + Uri.encode(token)));
        WelviLioShareActivity activity = Robolectric.buildActivity(WelviLioShareActivity.class, intent).setup().get();
        StartApp.settle();
        return activity;
    }
}

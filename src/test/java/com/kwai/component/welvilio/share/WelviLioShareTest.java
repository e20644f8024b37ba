package com.kwai.component.welvilio.share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;

import com.kwai.component.welvilio.web.WelviLioV2WebActivity;
import com.kwai.kds.krn.api.page.router.QuaveTorActivity;
import com.kwai.ksquan.R;
import com.kwai.llmerchant.player.MeldeRioPlayerActivity;
import com.kwai.llmerchant.player.MeldeRioPlayerScreenTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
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

    // The share panel shows the report item with its label and a placeholder icon; a tap opens the post's report page
    // through the router. Without a post id no token comes, and the panel asks with the black list (WeChat, Moments): the
    // answer, as the share debug log shows it, names neither.
    @Test
    public void theReportItemOpensTheReportPageAndTheBlackListedChannelsAreLeftOut() throws Exception {
        StartApp.startLocalServer(RuntimeEnvironment.getApplication());
        MeldeRioPlayerActivity player = MeldeRioPlayerScreenTest.open("kwai://melderio/player?photoId=5200003&postId=5200003&videoType=post");
        player.findViewById(R.id.share_action_item_container).performClick();
        StartApp.settle();
        View panel = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        TextView label = panel.findViewById(R.id.title);
        assertEquals("举报", label.getText().toString());
        assertTrue(((SimpleDraweeView) panel.findViewById(R.id.image)).getHierarchy().hasPlaceholderImage());
        ((View) label.getParent()).performClick();
        StartApp.settle();
        Intent report = shadowOf(player).getNextStartedActivity();
        assertEquals(QuaveTorActivity.class.getName(), report.getComponent().getClassName());
        assertEquals("5200003", report.getData().getQueryParameter("melderioContentId"));

        MeldeRioPlayerScreenTest.open("kwai://melderio/player?photoId=5200003&videoType=post")
                .findViewById(R.id.share_action_item_container).performClick();
        StartApp.settle();
        String init = "";
        for (ShadowLog.LogItem line : ShadowLog.getLogsForTag("ShareDebugLog")) {
            init = line.msg.contains("social_share_receive_share_init") ? line.msg : init;
        }
        assertTrue(init.contains("REPORT"));
        assertFalse(init.contains("WECHAT"));
    }

    static WelviLioShareActivity open(String token) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WelviLioShareActivity.class)
                .setData(Uri.parse("kwai://fansgroup/share?shareId=s1&token=" + Uri.encode(token)));
        WelviLioShareActivity activity = Robolectric.buildActivity(WelviLioShareActivity.class, intent).setup().get();
        StartApp.settle();
        return activity;
    }
}

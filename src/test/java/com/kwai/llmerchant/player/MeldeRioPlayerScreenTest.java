package com.kwai.llmerchant.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.kwai.framework.model.user.QCurrentUser;
import com.kwai.kds.krn.api.page.router.QuaveTorActivity;
import com.kwai.ksquan.R;
import com.kwai.library.kwaiplayerkit.framework.KwaiPlayerKitView;
import com.kwai.llmerchant.login.LLLoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import start.StartApp;

@RunWith(RobolectricTestRunner.class)
public class MeldeRioPlayerScreenTest {

    @Test
    public void launchUriArgumentsReachTheDetailFragment() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MeldeRioPlayerActivity.class)
                .setData(Uri.parse("kwai://melderio/player?photoId=p42&postId=77&videoType=post&autoOpenComment=1&expTag=tag9"));

        MeldeRioPlayerActivity activity = Robolectric.buildActivity(MeldeRioPlayerActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        MeldeRioPlayerFragment fragment = activity.fragment;
        assertNotNull(fragment);
        assertSame(activity, fragment.getActivity());
        assertEquals("p42", fragment.detailParams.photoId);
        assertEquals("77", fragment.detailParams.postId);
        assertEquals("post", fragment.detailParams.videoType);
        assertEquals(Integer.valueOf(1), fragment.detailParams.autoOpenComment);
        assertNotNull((KwaiPlayerKitView) fragment.rootView.findViewById(R.id.player_view));
        assertEquals("{\"photo_id\":\"p42\",\"post_id\":\"77\",\"exp_tag\":\"tag9\",\"entry_src\":\"null__null\"}", activity.getPageParams());
    }

    // A post of the server's data shows its content; an id the server does not have shows the screen's missing state.
    @Test
    public void aServedPostShowsItsContentAndAnUnknownIdTheMissingState() throws Exception {
        StartApp.startLocalServer(RuntimeEnvironment.getApplication());
        MeldeRioPlayerActivity shown = open("kwai://melderio/player?photoId=5200001&videoType=post");
        assertEquals(View.VISIBLE, shown.findViewById(R.id.content_container).getVisibility());
        assertEquals(View.GONE, shown.findViewById(R.id.data_error_container).getVisibility());

        MeldeRioPlayerActivity missing = open("kwai://melderio/player?photoId=9999999&videoType=post");
        assertEquals(View.GONE, missing.findViewById(R.id.content_container).getVisibility());
        assertEquals(View.VISIBLE, missing.findViewById(R.id.data_error_container).getVisibility());
    }

    // A served post shows its author's name and its text, and a tap on the name of a user who is not signed in opens the
    // login first; in rank mode the more icon's report link names the photo.
    @Test
    public void aServedPostShowsItsAuthorAndTextAndTheRankReportNamesThePhoto() throws Exception {
        StartApp.startLocalServer(RuntimeEnvironment.getApplication());
        MeldeRioPlayerActivity post = open("kwai://melderio/player?photoId=5200003&postId=5200003&videoType=post");
        TextView name = post.findViewById(R.id.user_name);
        assertEquals("Harbor Knits", name.getText().toString());
        assertEquals("Casting on: the long-tail method, slowly", ((TextView) post.findViewById(R.id.content_text)).getText().toString());
        name.performClick();
        assertEquals(LLLoginActivity.class.getName(), shadowOf(post).getNextStartedActivityForResult().intent.getComponent().getClassName());

        MeldeRioPlayerActivity rank = open("kwai://melderio/player?photoId=5200001&videoType=rank");
        rank.findViewById(R.id.more_icon).performClick();
        StartApp.settle();
        rank.findViewById(R.id.report_item).performClick();
        StartApp.settle();
        assertEquals("5200001", shadowOf(rank).getNextStartedActivity().getData().getQueryParameter("melderioContentId"));
    }

    // A served post's comment parts: signed out, the comment area opens the login first (no comments: the label);
    // signed in, the side bar's button shows the post's count and opens its comment page, with the top comment id and
    // exp tag, through the router, and the comment area its reply page.
    @Test
    public void aServedPostsCommentButtonAndAreaOpenItsCommentPages() throws Exception {
        StartApp.startLocalServer(RuntimeEnvironment.getApplication());
        MeldeRioPlayerActivity out = open("kwai://melderio/player?photoId=5200002&videoType=post");
        assertEquals("评论", ((TextView) out.findViewById(R.id.comment_action_item_text)).getText().toString());
        out.findViewById(R.id.player_comment_area).performClick();
        assertEquals(LLLoginActivity.class.getName(), shadowOf(out).getNextStartedActivityForResult().intent.getComponent().getClassName());

        QCurrentUser.ME.startEdit().setId("7100009").setToken("token").commitChanges();
        try {
            MeldeRioPlayerActivity post = open("kwai://melderio/player?photoId=5200003&videoType=post&expTag=t1&melderioTopCommentId=c9");
            assertEquals("4", ((TextView) post.findViewById(R.id.comment_action_item_text)).getText().toString());
            post.findViewById(R.id.comment_action_item_container).performClick();
            Intent page = shadowOf(post).getNextStartedActivity();
            assertEquals(QuaveTorActivity.class.getName(), page.getComponent().getClassName());
            assertEquals("melderio://krn?bundleId=MeldeRioComment&componentName=comment&melderioContentId=5200003"
                    + "&melderioTopCommentId=c9&melderioExpTag=t1&melderioSecondSrc=PHOTO", page.getDataString());
            post.findViewById(R.id.player_comment_area).performClick();
            assertEquals("melderio://krn?bundleId=MeldeRioComment&componentName=reply&melderioContentId=5200003"
                    + "&melderioExpTag=t1&melderioSecondSrc=PHOTO", shadowOf(post).getNextStartedActivity().getDataString());
        } finally {
            QCurrentUser.ME.startEdit().setId(null).setToken(null).commitChanges();
        }
    }

    public static MeldeRioPlayerActivity open(String link) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MeldeRioPlayerActivity.class).setData(Uri.parse(link));
        MeldeRioPlayerActivity activity = Robolectric.buildActivity(MeldeRioPlayerActivity.class, intent).setup().get();
        StartApp.settle();
        return activity;
    }
}

package app.detail.plc;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.kwai.ksquan.R;
import com.kwai.framework.model.user.QCurrentUser;
import com.kwai.llmerchant.player.MeldeRioPlayerActivity;
import com.kwai.llmerchant.player.MeldeRioPlayerScreenTest;
import com.kwai.llmerchant.player.event.KQuanCommentFinishEvent;
import com.kwai.llmerchant.player.event.KQuanLikeChangeEvent;
import com.velbeno.gifshow.util.rx.RxBus;

import app.net.sign.RequestCapture;
import start.StartApp;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CommentLikePresenterTest {

    private RequestCapture capture;

    @After
    public void tearDown() {
        if (capture != null) {
            capture.uninstall();
        }
        QCurrentUser.ME.startEdit().setId(null).setToken(null).commitChanges();
    }

    // The player's like and comment counts follow the app's bus: a like change sets the like count (a
    // label at zero), each finished comment adds to the comment count; a logged-out user's like opens
    // the login page instead of asking the server.
    @Test
    public void countsFollowTheBusAndALoggedOutLikeOpensLogin() {
        capture = RequestCapture.install(null, 2023987819);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MeldeRioPlayerActivity.class)
                .setData(Uri.parse("kwai://melderio/player?photoId=p42"));
        MeldeRioPlayerActivity activity = Robolectric.buildActivity(MeldeRioPlayerActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        View root = activity.fragment.rootView;
        TextView likes = root.findViewById(R.id.like_action_item_text);
        TextView comments = root.findViewById(R.id.comment_action_item_text);

        RxBus.INSTANCE.post(new KQuanLikeChangeEvent("p42", 5, true));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("5", likes.getText().toString());
        RxBus.INSTANCE.post(new KQuanLikeChangeEvent("p42", 0, false));
        RxBus.INSTANCE.post(new KQuanCommentFinishEvent(2));
        RxBus.INSTANCE.post(new KQuanCommentFinishEvent(1));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("点赞", likes.getText().toString());
        assertEquals("3", comments.getText().toString());

        int requests = capture.sent.size();
        root.findViewById(R.id.like_action_item_container).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("com.kwai.llmerchant.login.LLLoginActivity",
                shadowOf(activity).getNextStartedActivityForResult().intent.getComponent().getClassName());
        assertEquals(requests, capture.sent.size());
    }

    // A like on another photo, as a player opened over this one posts it, leaves this player's count alone.
    @Test
    public void aLikeOnAnotherPhotoLeavesThisCountAlone() {
        capture = RequestCapture.install(null, 2023987819);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MeldeRioPlayerActivity.class)
                .setData(Uri.parse("kwai://melderio/player?photoId=p42"));
        MeldeRioPlayerActivity activity = Robolectric.buildActivity(MeldeRioPlayerActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        TextView likes = activity.fragment.rootView.findViewById(R.id.like_action_item_text);

        RxBus.INSTANCE.post(new KQuanLikeChangeEvent("p42", 5, true));
        RxBus.INSTANCE.post(new KQuanLikeChangeEvent("p7", 9, true));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("5", likes.getText().toString());
    }

    // A signed-in user's like reaches the forum: the count goes up, the post opened again shows it, and a second tap
    // takes the like back.
    @Test
    public void aSignedInLikeIsKeptByTheServerAndTakenBack() throws Exception {
        StartApp.startLocalServer(RuntimeEnvironment.getApplication());
        QCurrentUser.ME.startEdit().setId("7100009").setToken("token").commitChanges();
        MeldeRioPlayerActivity activity = MeldeRioPlayerScreenTest.open("kwai://melderio/player?photoId=5200003&videoType=post");
        activity.findViewById(R.id.like_action_item_container).performClick();
        StartApp.settle();
        assertEquals("1", ((TextView) activity.findViewById(R.id.like_action_item_text)).getText().toString());

        MeldeRioPlayerActivity again = MeldeRioPlayerScreenTest.open("kwai://melderio/player?photoId=5200003&videoType=post");
        assertEquals("1", ((TextView) again.findViewById(R.id.like_action_item_text)).getText().toString());
        again.findViewById(R.id.like_action_item_container).performClick();
        StartApp.settle();
        assertEquals("点赞", ((TextView) again.findViewById(R.id.like_action_item_text)).getText().toString());
    }
}

package app.share.operation;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.kuaishou.android.model.feed.VideoFeed;
import com.kuaishou.android.model.mix.CommonMeta;
import com.kwai.ksquan.R;
import com.kwai.sharelib.exception.ForwardCancelException;
import com.velbeno.gifshow.activity.GifshowActivity;
import com.velbeno.gifshow.entity.QPhoto;
import com.velbeno.gifshow.share.widget.DownloadForwardDialog;

import io.reactivex.Observable;
import io.reactivex.observers.TestObserver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import start.StartApp;

@RunWith(RobolectricTestRunner.class)
public class DownloadCompleteShareActionTest {

    // A downloaded photo whose popup has no dialog of its own (ShareResultConsumer, as the download
    // task's fallback runs it) gets the download-complete share dialog once its similar photos were
    // asked for; the share waits there, and closing the dialog ends it as cancelled.
    @Test
    public void theDownloadCompleteDialogTakesTheShareOver() throws Exception {
        StartApp.startLocalServer(RuntimeEnvironment.getApplication());
        ActivityController<GifshowActivity> controller = Robolectric.buildActivity(GifshowActivity.class);
        controller.get().setTheme(R.style.Theme_LLHome);
        GifshowActivity activity = controller.setup().get();
        VideoFeed feed = new VideoFeed();
        feed.mCommonMeta = new CommonMeta();
        feed.mCommonMeta.mId = "5200001";
        ShareLauncher launcher = new ShareLauncher(activity, new QPhoto(feed), "POPUP_PROFILE");

        TestObserver<Object> shared = Observable.create(new ShareResultConsumer(launcher, activity,
                ShareLauncher.buildOperation(activity, "5200001"))).test();
        DownloadForwardDialog dialog = null;
        for (int i = 0; i < 100 && dialog == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            dialog = (DownloadForwardDialog) activity.getSupportFragmentManager().findFragmentByTag("download_complete_share_dialog");
        }
        assertNotNull(dialog);
        shared.assertNoValues().assertNotTerminated();

        dialog.dismiss();
        shadowOf(Looper.getMainLooper()).idle();
        shared.assertError(ForwardCancelException.class);
    }
}

package com.velbeno.gifshow.photo.download.widget;

import static org.junit.Assert.*;

import android.widget.TextView;

import com.kuaishou.android.model.feed.ImageFeed;
import com.kuaishou.android.model.mix.CommonMeta;
import com.kwai.ksquan.R;
import com.velbeno.gifshow.activity.GifshowActivity;
import com.velbeno.gifshow.entity.QPhoto;

import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class DownloadPicDialogTest {

    // Back while pictures still download shows the close warning instead of closing; its confirm
    // stops the download, clears the photo's caches and closes the dialog.
    @Test
    public void backWhileDownloadingWarnsAndConfirmStopsAndCloses() {
        ActivityController<GifshowActivity> controller = Robolectric.buildActivity(GifshowActivity.class);
        GifshowActivity activity = controller.get();
        activity.setTheme(R.style.Theme_LLHome);
        controller.setup();
        DownloadPicDialog dialog = new DownloadPicDialog();
        ImageFeed feed = new ImageFeed();
        feed.mCommonMeta = new CommonMeta();
        feed.mCommonMeta.mId = "5200001";
        dialog.feed = feed;
        dialog.show(activity.getSupportFragmentManager(), DownloadPicDialog.TAG);
        ShadowLooper.idleMainLooper();
        Disposable download = Disposables.empty();
        dialog.downloadDisposable = download;
        dialog.isDownloading = true;
        QPhoto photo = new QPhoto(dialog.feed);
        DownloadPicDialog.TASK_MANAGER.obtainTask(photo, 1, dialog);

        dialog.getDialog().cancel();
        ShadowLooper.idleMainLooper();
        assertTrue(dialog.getDialog().isShowing());
        TextView positive = activity.findViewById(R.id.positive);
        assertEquals(activity.getString(R.string.download_pic_close_warning_stop), positive.getText().toString());

        positive.performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(download.isDisposed());
        assertTrue(dialog.isCanceled);
        assertNull(DownloadPicDialog.TASK_MANAGER.taskCache.get(photo.getPhotoId()));
        assertNull(dialog.getDialog());
    }
}

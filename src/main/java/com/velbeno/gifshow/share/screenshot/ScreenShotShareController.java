package com.velbeno.gifshow.share.screenshot;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.fragment.app.DialogFragment;

import app.share.screenshot.ScreenShotChannelShareConsumer;
import app.share.screenshot.ScreenShotDismissRunnable;
import app.share.screenshot.ScreenShotErrorConsumer;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import com.kwai.framework.model.feed.BaseFeed;

import java.io.IOException;
import java.io.InputStream;

import share.model.ShareModel;
import share.panel.ShareImageProcessor;

/**
 * Drives the screenshot share panel: channel clicks go out on channelClicks, download copies the
 * screenshot into the gallery, and close dismisses the panel.
 */
public class ScreenShotShareController {

    public final DialogFragment dialog;
    public final Uri screenShot;
    public final PublishSubject<String> channelClicks = PublishSubject.create();
    public Dialog progressDialog;

    /** What the screenshot was taken of, as whoever opens the panel sets it; the share and its log read them. */
    public BaseFeed feed;
    public String photoId = "";
    public String authorId;
    public String expTag;
    public String pageType;
    public String sourceType = "";

    public ScreenShotShareController(DialogFragment dialog, Uri screenShot) {
        this.dialog = dialog;
        this.screenShot = screenShot;
        channelClicks.subscribe(new ScreenShotChannelShareConsumer(this));
    }

    /** Gives a share the screenshot as its image. */
    public class ShareImageProvider implements ShareImageProcessor {
        @Override
        public Bitmap processImage(Bitmap bitmap, String shareChannel, String shareMethod, String shareMode,
                ShareModel.ShareData shareObject) {
            Context context = dialog.getContext();
            if (context == null) {
                return bitmap;
            }
            try (InputStream in = context.getContentResolver().openInputStream(screenShot)) {
                return BitmapFactory.decodeStream(in);
            } catch (IOException e) {
                return bitmap;
            }
        }

        @Override
        public boolean isShareAllowed(String shareChannel, String shareMethod, String shareMode,
                ShareModel.ShareData shareObject) {
            return true;
        }
    }

    public void onCloseClick() {
        dialog.dismissAllowingStateLoss();
    }

    public void onWechatClick() {
        channelClicks.onNext("wechat");
    }

    public void onShareClick() {
        channelClicks.onNext("wechat_moments");
    }

    public void onDownloadClick() {
        Context context = dialog.getContext();
        if (context == null) {
            return;
        }
        ContentResolver resolver = context.getContentResolver();
        progressDialog = ProgressDialog.show(context, null, null, true);
        Observable.fromCallable(() -> {
                try (InputStream in = resolver.openInputStream(screenShot)) {
                    return MediaStore.Images.Media.insertImage(resolver,
                            BitmapFactory.decodeStream(in), screenShot.getLastPathSegment(), null);
                }
            })
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally(new ScreenShotDismissRunnable(this))
            .subscribe(saved -> dialog.dismissAllowingStateLoss(), new ScreenShotErrorConsumer(this));
    }
}

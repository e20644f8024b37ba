package com.velbeno.gifshow.share.screenshot;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ContentResolver;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.fragment.app.DialogFragment;

import app.share.screenshot.ScreenShotDismissRunnable;
import app.share.screenshot.ScreenShotErrorConsumer;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

/**
 * Drives the screenshot share panel: channel clicks go out on channelClicks, download copies the
 * screenshot into the gallery, and close dismisses the panel.
 */
public class ScreenShotShareController {

    public final DialogFragment dialog;
    public final Uri screenShot;
    public final PublishSubject<String> channelClicks = PublishSubject.create();
    public Dialog progressDialog;

    public ScreenShotShareController(DialogFragment dialog, Uri screenShot) {
        this.dialog = dialog;
        this.screenShot = screenShot;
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
        Observable.fromCallable(() -> MediaStore.Images.Media.insertImage(resolver,
                BitmapFactory.decodeStream(resolver.openInputStream(screenShot)), screenShot.getLastPathSegment(), null))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally(new ScreenShotDismissRunnable(this))
            .subscribe(saved -> dialog.dismissAllowingStateLoss(), new ScreenShotErrorConsumer(this));
    }
}

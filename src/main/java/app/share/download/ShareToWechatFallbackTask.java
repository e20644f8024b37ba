/*
 * A Runnable that starts a share for the presenter's photo, reading the activity, photo, source
 * and photoModel from the presenter when it runs. If the target app's launch intent cannot be
 * created, it shows a toast and stops. Otherwise it subscribes to an Observable built from a
 * ShareResultConsumer.
 */
package app.share.download;

import com.kwai.robust.PatchProxy;
import com.velbeno.gifshow.activity.GifshowActivity;
import com.velbeno.gifshow.entity.QPhoto;
import com.velbeno.gifshow.share.DownloadShareHelper;
import com.velbeno.gifshow.share.ShareFallbackErrorConsumer;
import com.velbeno.gifshow.share.ShareNextConsumer;

import io.reactivex.Observable;

import app.share.operation.ShareLauncher;
import app.share.operation.ShareResultConsumer;

import share.panel.ShareConfiguration;

import toast.ToastUtils;

/**
 * Posted from showSameFileTip. Unlike ShareToWechatTask, it passes no download info and uses
 * ShareResultConsumer and the fallback error consumer.
 */
public final class ShareToWechatFallbackTask implements Runnable {
    public final DownloadTaskPresenter presenter;

    public ShareToWechatFallbackTask(DownloadTaskPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void run() {
        // The values are read when the task runs, not when it is posted, so they reflect the
        // presenter's state at run time.
        DownloadTaskPresenter presenter = this.presenter;
        GifshowActivity activity = presenter.listener.getActivity();
        QPhoto photo = presenter.listener.getPhoto();
        String source = presenter.listener.getPhotoParams().mSource;
        ShareConfiguration photoModel = presenter.photoModel;
        // Two nested patch points: the outer one can skip the whole body, the inner one only the
        // launch. Each onMethodExit matches an apply call that returned false.
        if (!PatchProxy.applyVoidFourRefsWithListener(activity, photo, source, photoModel, null,
                DownloadShareHelper.class, "5")) {
            ShareLauncher launcher = new ShareLauncher(activity, photo, source);
            if (!PatchProxy.applyVoidTwoRefsWithListener(activity, photoModel, launcher, ShareLauncher.class, "5")) {
                // WeChat is not installed
                if (ShareLauncher.createLaunchIntent(activity, "com.tencent.mm") == null) {
                    ToastUtils.show(2131821823, 2131757728);
                    PatchProxy.onMethodExit(ShareLauncher.class, "5");
                } else {
                    // Without a photoModel, a share operation is built from the activity and the
                    // photo id.
                    ShareConfiguration model = photoModel == null
                            ? ShareLauncher.buildOperation(activity, launcher.photo.getPhotoId()) : photoModel;
                    // The subscription is not kept, so the share cannot be disposed from here.
                    Observable.create(new ShareResultConsumer(launcher, activity, model))
                            .subscribe(ShareNextConsumer.INSTANCE, ShareFallbackErrorConsumer.INSTANCE);
                    PatchProxy.onMethodExit(ShareLauncher.class, "5");
                }
            }
            PatchProxy.onMethodExit(DownloadShareHelper.class, "5");
        }
    }
}

/*
 * A Runnable posted by DownloadTaskPresenter.onSuccess that starts a share for the downloaded
 * photo. It reads the activity, photo, source, downloadInfo and photoModel from the presenter when
 * it runs. If the target app's launch intent is missing, it shows a toast; otherwise it subscribes
 * to an Observable built from a ShareEmitter, which also receives the download info.
 */
package app.share.download;

import com.kwai.robust.PatchProxy;
import com.velbeno.gifshow.activity.GifshowActivity;
import com.velbeno.gifshow.entity.QPhoto;
import com.velbeno.gifshow.photo.download.api.response.DownloadPhotoInfoResponse;
import com.velbeno.gifshow.share.DownloadShareHelper;
import com.velbeno.gifshow.share.ShareErrorConsumer;
import com.velbeno.gifshow.share.ShareNextConsumer;

import io.reactivex.Observable;

import app.share.operation.ShareEmitter;
import app.share.operation.ShareLauncher;

import share.panel.ShareConfiguration;

import toast.ToastUtils;

public final class ShareToWechatTask implements Runnable {
    public final DownloadTaskPresenter presenter;

    public ShareToWechatTask(DownloadTaskPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void run() {
        DownloadTaskPresenter presenter = this.presenter;
        GifshowActivity activity = presenter.listener.getActivity();
        QPhoto photo = presenter.listener.getPhoto();
        String source = presenter.listener.getPhotoParams().mSource;
        // onSuccess posts this task only when this value is non-null.
        DownloadPhotoInfoResponse downloadInfo = presenter.downloadInfo;
        ShareConfiguration photoModel = presenter.photoModel;
        // Short-circuit: the argument array is built only when isSupport2 reports a patch for this
        // point.
        if (!PatchProxy.isSupport2(DownloadShareHelper.class, "4")
                || !PatchProxy.applyVoid(new Object[]{activity, photo, source, downloadInfo, photoModel}, null,
                DownloadShareHelper.class, "4")) {
            ShareLauncher launcher = new ShareLauncher(activity, photo, source);
            if (!PatchProxy.applyVoidTwoRefs(downloadInfo, photoModel, launcher, ShareLauncher.class, "3")) {
                // WeChat is not installed
                if (ShareLauncher.createLaunchIntent(launcher.activity, "com.tencent.mm") == null) {
                    ToastUtils.show(2131821823, 2131757728);
                } else {
                    // Without a photoModel, a share operation is built from the launcher's
                    // activity and photo id.
                    ShareConfiguration model = photoModel == null
                            ? ShareLauncher.buildOperation(launcher.activity, launcher.photo.getPhotoId()) : photoModel;
                    // Unlike the fallback task, errors go to ShareErrorConsumer, and the
                    // subscription is not kept.
                    Observable.create(new ShareEmitter(launcher, model, downloadInfo))
                            .subscribe(ShareNextConsumer.INSTANCE, ShareErrorConsumer.INSTANCE);
                }
            }
            PatchProxy.onMethodExit(DownloadShareHelper.class, "4");
        }
    }
}

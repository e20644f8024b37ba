package com.velbeno.gifshow.share;

import com.kwai.framework.model.feed.BaseFeed;
import com.kwai.ksquan.R;
import com.velbeno.gifshow.activity.GifshowActivity;

import io.reactivex.ObservableEmitter;
import share.panel.ShareConfiguration;
import toast.ToastUtils;

/**
 * Ends the share of a downloaded photo whose popup has no share dialog: the user is told that the
 * photo was saved, and the share completes with it.
 */
public final class DownloadCompleteDialogFactory {
    private DownloadCompleteDialogFactory() {
    }

    public static void showDownloadShare(ObservableEmitter<OperationModel> emitter, BaseFeed feed, boolean showGuide,
            String popupType, GifshowActivity activity, ShareConfiguration conf) {
        ToastUtils.show(2131821824, R.string.share_download_saved);
        OperationModel.Builder builder = new OperationModel.Builder().setType(OperationModel.Type.PHOTO);
        builder.mFeed = feed;
        builder.mFromDownload = true;
        emitter.onNext(builder.build());
        emitter.onComplete();
    }
}

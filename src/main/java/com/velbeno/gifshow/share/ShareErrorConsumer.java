package com.velbeno.gifshow.share;

import com.kwai.ksquan.R;
import com.kwai.sharelib.exception.ForwardCancelException;
import com.velbeno.utility.Log;

import io.reactivex.functions.Consumer;
import toast.ToastUtils;

/**
 * Ends a failed share of a downloaded photo: a cancel by the user passes quietly, any other error
 * is logged and told in a toast.
 */
public class ShareErrorConsumer implements Consumer<Throwable> {
    public static final ShareErrorConsumer INSTANCE = new ShareErrorConsumer();

    ShareErrorConsumer() {
    }

    @Override
    public void accept(Throwable throwable) {
        if (throwable instanceof ForwardCancelException) {
            return;
        }
        Log.e("DownloadShare", "share after download failed", throwable);
        ToastUtils.show(2131821822, R.string.share_download_share_failed);
    }
}

package app.share.operation;

import android.content.Intent;

import app.share.token.ShareTokenManager;

import com.velbeno.gifshow.activity.GifshowActivity;
import com.velbeno.gifshow.share.OperationModel;

import io.reactivex.ObservableEmitter;

import token.ShareToken;
import util.text2.StringUtils;

/**
 * Runs after the token toast: puts the token text on the clipboard, opens the platform's app
 * (WeChat for type 1, QQ for type 3) when it is installed, and emits the model.
 */
public final class DelayedForwardTask implements Runnable {
    public final int platformType;
    public final ShareToken token;
    public final ObservableEmitter<OperationModel> emitter;
    public final GifshowActivity activity;
    public final OperationModel model;

    public DelayedForwardTask(int platformType, ShareToken token, ObservableEmitter<OperationModel> emitter,
            GifshowActivity activity, OperationModel model) {
        this.platformType = platformType;
        this.token = token;
        this.emitter = emitter;
        this.activity = activity;
        this.model = model;
    }

    @Override
    public void run() {
        String shareMessage = StringUtils.emptyIfNull(token.mShareMessage);
        String text = !StringUtils.isEmpty(token.mDownloadMessage) ? shareMessage + "\n" + token.mDownloadMessage : shareMessage;
        ShareTokenManager.getInstance().checkClipboardText(text);
        String appPackage = platformType == 1 ? "com.tencent.mm" : platformType == 3 ? "com.tencent.mobileqq" : null;
        Intent launch = appPackage != null ? activity.getPackageManager().getLaunchIntentForPackage(appPackage) : null;
        if (launch != null) {
            activity.startActivity(launch);
        }
        emitter.onNext(model);
        emitter.onComplete();
    }
}

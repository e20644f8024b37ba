package share.dialog;

import android.app.Activity;
import android.content.Intent;

import com.kwai.framework.model.feed.BaseFeed;
import com.kwai.sharelib.exception.ForwardCancelException;
import com.velbeno.gifshow.share.OperationModel;

import app.share.operation.ShareLauncher;
import io.reactivex.ObservableEmitter;
import share.panel.ShareConfiguration;

/**
 * Answers the download share dialog: confirming opens the app of the share type (1 WeChat friend,
 * 2 WeChat timeline, 3 QQ friend, 4 QZone) so the user picks the saved video there, and the share
 * is emitted; cancelling ends the share with a ForwardCancelException.
 */
public class ShareDialogCallback {
    public final ObservableEmitter<OperationModel> emitter;
    public final BaseFeed feed;
    public final String popupType;
    public final int shareType;
    public final boolean guideShown;
    public final ShareConfiguration conf;

    public ShareDialogCallback(ObservableEmitter<OperationModel> emitter, BaseFeed feed, String popupType,
            int shareType, boolean guideShown, ShareConfiguration conf) {
        this.emitter = emitter;
        this.feed = feed;
        this.popupType = popupType;
        this.shareType = shareType;
        this.guideShown = guideShown;
        this.conf = conf;
    }

    /** The app a share type opens; null for an unknown type. */
    public static String targetPackage(int shareType) {
        if (shareType == 1 || shareType == 2) {
            return "com.tencent.mm";
        }
        if (shareType == 3 || shareType == 4) {
            return "com.tencent.mobileqq";
        }
        return null;
    }

    public void onConfirm(Activity activity) {
        String packageName = targetPackage(shareType);
        Intent intent = packageName == null ? null : ShareLauncher.createLaunchIntent(activity, packageName);
        if (intent == null) {
            emitter.onError(new ForwardCancelException("share app not installed"));
            return;
        }
        activity.startActivity(intent);
        OperationModel.Builder builder = new OperationModel.Builder().setType(OperationModel.Type.PHOTO);
        builder.mFeed = feed;
        builder.mFromDownload = true;
        emitter.onNext(builder.build());
        emitter.onComplete();
    }

    public void onCancel() {
        emitter.onError(new ForwardCancelException());
    }
}

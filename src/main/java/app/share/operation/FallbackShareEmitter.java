package app.share.operation;

import com.velbeno.gifshow.activity.GifshowActivity;
import com.velbeno.gifshow.share.DownloadCompleteDialogFactory;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import share.panel.ShareConfiguration;

/**
 * The share of a photo that was downloaded before: like ShareEmitter, but with no download info,
 * so no sharing guide is asked for.
 */
public final class FallbackShareEmitter implements ObservableOnSubscribe {
    public final ShareLauncher holder;
    public final GifshowActivity activity;
    public final ShareConfiguration conf;

    public FallbackShareEmitter(ShareLauncher holder, GifshowActivity activity, ShareConfiguration conf) {
        this.holder = holder;
        this.activity = activity;
        this.conf = conf;
    }

    @Override
    public void subscribe(ObservableEmitter emitter) {
        if (!holder.showDownloadShareDialog(emitter, activity, conf)) {
            DownloadCompleteDialogFactory.showDownloadShare(emitter, holder.photo.getEntity(), false,
                    holder.sharePopupType, activity, conf);
        }
    }
}

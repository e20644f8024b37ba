package app.share8;

import com.velbeno.gifshow.activity.GifshowActivity;

import share.panel.ShareConfiguration;
import share.panel.ShareConfigurationBuilder;

import android.content.Context;
import android.content.Intent;

import com.kuaishou.client.log.event.packages.nano.ClientEvent;
import com.kwai.sharelib.exception.ForwardCancelException;
import com.velbeno.gifshow.entity.QPhoto;

import app.log.EventLogger;

/**
 * The channel that a photo's download panel shares through, and the records of its shares: the
 * WeChat app when it can be launched, else the system share.
 */
public final class ShareChannelFactory {
    public static final String CHANNEL_WECHAT = "WECHAT";
    public static final String CHANNEL_SYSTEM = "SYSTEM";

    private ShareChannelFactory() {
    }

    public static String createChannel(Context context, QPhoto photo) {
        Intent launch = context.getPackageManager().getLaunchIntentForPackage("com.tencent.mm");
        return launch != null ? CHANNEL_WECHAT : CHANNEL_SYSTEM;
    }

    /** The share configuration of a photo shared from the activity: the photo is its subject. */
    public static ShareConfiguration create(GifshowActivity activity, QPhoto photo) {
        String photoId = photo.getPhotoId();
        return new ShareConfigurationBuilder(activity, "", photoId != null ? photoId : "").build();
    }

    /** Records count shares of the photo on the channel. */
    public static void recordShare(QPhoto photo, String channel, int count) {
        log(photo, channel, count, "SHARE_PHOTO", 1);
    }

    /** Records count failed shares; a cancel is recorded as such. */
    public static void recordShareError(QPhoto photo, String channel, int count, Throwable error) {
        log(photo, channel, count,
                error instanceof ForwardCancelException ? "SHARE_PHOTO_CANCEL" : "SHARE_PHOTO_FAIL", 2);
    }

    private static void log(QPhoto photo, String channel, int count, String action, int status) {
        ClientEvent.ElementPackage elementPackage = new ClientEvent.ElementPackage();
        elementPackage.action2 = action;
        elementPackage.name = channel;
        elementPackage.params = photo.getPhotoId();
        elementPackage.index = count;
        elementPackage.status = status;
        EventLogger.log(1, elementPackage, null);
    }
}

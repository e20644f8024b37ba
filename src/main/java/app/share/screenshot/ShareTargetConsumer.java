/*
 * Runs a screenshot share once a channel string arrives. It maps the channel to a share URI and
 * checks whether the photo's owner is private. It then builds and starts a picture share from the
 * fragment's subject, source and listener. Finally it dismisses the fragment's share dialog.
 */
package app.share.screenshot;

import com.kwai.framework.activitycontext.ActivityContext;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.gifshow.activity.GifshowActivity;
import com.velbeno.gifshow.entity.QPhoto;
import com.velbeno.gifshow.share.screenshot.ScreenShotShareFragment;
import com.velbeno.gifshow.share.util.ShareContentUtil;

import app.rx.Consumer2;
import app.share2.ShareServiceFactory;
import app.share.operation.ShareErrorHandler2;
import app.share.operation.ShareHelper;
import sharing.ShareConfigBuilder;
import shareprivacy.PhotoPrivacyUtils;
import shareprivacy.PrivateShareWrapper;
import app.share11.QqShareServiceFactory;
import app.share11.WechatShareServiceFactory;
import wechatshare.ImageShareHandlerFactory;
import app.share.wechat.ShareHandlerFactory;

import util.text2.StringUtils;

public final class ShareTargetConsumer implements Consumer2 {
    public final ScreenShotShareFragment dialog;

    public ShareTargetConsumer(ScreenShotShareFragment fragment) {
        this.dialog = fragment;
    }

    @Override
    public final void accept(Object obj) {
        ScreenShotShareFragment fragment = this.dialog;
        String channel = (String) obj;
        Class<ScreenShotShareFragment> cls = ScreenShotShareFragment.class;
        Object applyOneRefs = PatchProxy.applyOneRefs(channel, fragment, cls, "8");
        // Only three channel keys map to a URI, each built with ShareHelper.buildShareUri(true,
        // ...), and any other string gives null. A non-sentinel patch result replaces this mapping
        // entirely.
        String buildShareUri = applyOneRefs != PatchProxyResult.class ? (String) applyOneRefs : channel.equals("wechat") ? ShareHelper.buildShareUri(true, "wechat") : channel.equals("qq2.0") ? ShareHelper.buildShareUri(true, "qq") : channel.equals("wechat_moments") ? ShareHelper.buildShareUri(true, "wechatMoments") : null;
        // When StringUtils.isEmpty accepts the URI, or the patch proxy under "10" returns true,
        // the share is skipped but the dialog is still dismissed below.
        if (!(StringUtils.isEmpty(buildShareUri) || PatchProxy.applyVoidOneRefs(buildShareUri, fragment, cls, "10"))) {
            // The current activity is cast to GifshowActivity, so another activity type throws
            // ClassCastException. No activity at all throws IllegalArgumentException, which skips
            // the final dismiss.
            GifshowActivity gifshowActivity = (GifshowActivity) ActivityContext.getInstance().getCurrentActivity();
            if (gifshowActivity != null) {
                QPhoto photo = fragment.photo;
                // Privacy comes from the patch proxy when it answers and otherwise from the
                // photo's user. A null photo or user throws NullPointerException here.
                Object privacyResult = PatchProxy.applyOneRefs(photo, null, PhotoPrivacyUtils.class, "1");
                boolean isPrivate;
                if (privacyResult != PatchProxyResult.class) {
                    isPrivate = (Boolean) privacyResult;
                } else {
                    isPrivate = photo.getUser().isPrivate();
                }
                if (isPrivate) {
                    new PrivateShareWrapper<>(new WechatShareServiceFactory<>(fragment.photo, true, new ImageShareHandlerFactory()));
                    new PrivateShareWrapper<>(new WechatShareServiceFactory<>(fragment.photo, false, new ShareHandlerFactory()));
                    new PrivateShareWrapper<>(new QqShareServiceFactory<>(fragment.photo, false, new ShareServiceFactory()));
                } else {
                    new WechatShareServiceFactory<>(fragment.photo, true, new ImageShareHandlerFactory());
                    new WechatShareServiceFactory<>(fragment.photo, false, new ShareHandlerFactory());
                    new QqShareServiceFactory<>(fragment.photo, false, new ShareServiceFactory());
                }
                // The share carries picture content produced by the fragment's
                // SharePictureCallback, uses ShareErrorHandler2 as its error handler and notifies
                // fragment.shareListener; start launches it.
                new ShareConfigBuilder(gifshowActivity, fragment.shareSubject, fragment.shareSource, ShareHelper.defaultParams(), null).setErrorHandler(new ShareErrorHandler2()).setListener(fragment.shareListener).setShareContent(ShareContentUtil.create(fragment.new SharePictureCallback(), null, "PICTURE")).start();
            } else {
                throw new IllegalArgumentException("screenshotshare dialog activity null");
            }
        }
        fragment.shareDialog.dismissAllowingStateLoss();
    }
}

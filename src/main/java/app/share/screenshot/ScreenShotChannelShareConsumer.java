/*
 * Turns a chosen share channel into a share URI and, when there is one, sends the controller's
 * screenshot to that channel from the current activity. The controller supplies every share input:
 * source type, photo id, screenshot and logging fields. The controller's dialog is dismissed in
 * every case.
 */
package app.share.screenshot;

import com.kwai.framework.activitycontext.ActivityContext;
import com.kwai.robust.PatchProxy;
import com.velbeno.gifshow.activity.GifshowActivity;
import com.velbeno.gifshow.share.screenshot.ScreenShotShareController;
import com.velbeno.gifshow.share.util.ShareContentUtil;

import app.rx.Consumer2;

import share.panel.SharePanelManager;

import sharing.ShareConfigBuilder;
import app.share.operation.ShareErrorHandler2;
import app.share.operation.ShareHelper;

import util.text2.StringUtils;

public final class ScreenShotChannelShareConsumer implements Consumer2 {
    public final ScreenShotShareController shareDialog;

    @Override // app.rx.Consumer2
    public final void accept(Object obj) {
        ScreenShotShareController controller = this.shareDialog;
        String channel = (String) obj;
        String shareUri;
        // Only "wechat" and "wechat_moments" produce a URI. Any other channel leaves shareUri
        // null, so nothing is shared and the dialog just closes.
        if (!channel.equals("wechat")) {
            if (!channel.equals("wechat_moments")) {
                shareUri = null;
            } else {
                shareUri = ShareHelper.buildShareUri(true, "wechatMoments");
            }
        } else {
            shareUri = ShareHelper.buildShareUri(true, "wechat");
        }
        // The share is also skipped when PatchProxy.applyVoidOneRefs returns true for the
        // controller.
        if (!StringUtils.isEmpty(shareUri) && !PatchProxy.applyVoidOneRefs(shareUri, controller, ScreenShotShareController.class, "10")) {
            GifshowActivity gifshowActivity = (GifshowActivity) ActivityContext.getInstance().getCurrentActivity();
            // If there is no current activity, the share is dropped silently.
            if (gifshowActivity != null) {
                // Builds the config with an image provider from the controller and a
                // ScreenShotShareLogger, then calls shareDirect with the URI.
                new SharePanelManager(new ShareConfigBuilder(gifshowActivity, controller.sourceType, controller.photoId, ShareHelper.defaultParams(), null).setErrorHandler(new ShareErrorHandler2()).setScreenShot(controller.screenShot).setShareContent(ShareContentUtil.create(controller.new ShareImageProvider(), null, "PICTURE")).build(), new ScreenShotShareLogger(controller.feed, controller.photoId, controller.authorId, controller.expTag, controller.pageType, controller.sourceType)).shareDirect(shareUri);
            }
        }
        // This runs after every branch, so the dialog closes whether or not a share started.
        controller.dialog.dismissAllowingStateLoss();
    }

    public ScreenShotChannelShareConsumer(ScreenShotShareController controller) {
        this.shareDialog = controller;
    }
}

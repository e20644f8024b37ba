package wechatshare;

import share.model.ShareModel;
import share.panel.ActionUri;
import share.panel.ShareConfiguration;
import share.panel.ShareTaskBase;
import share.panel.ShareTaskFactory;
import share.third.ForwardShareAction;
import wechat.share.WechatSessionShareHandler;

/**
 * The share factory of WeChat friends for a picture. Available when WeChat friend sharing is; there
 * is no friend-chat share operation, so every request gets the fallback action that
 * the other WeChat factories give an unknown mode or method.
 */
public final class ImageShareHandlerFactory implements ShareTaskFactory<ShareConfiguration> {
    @Override
    public boolean available() {
        return WechatSessionShareHandler.COMPANION.isSessionSupported();
    }

    @Override
    public ShareTaskBase buildTask(ShareModel.ShareData shareData, ShareConfiguration conf, String shareMethod,
            String shareMode, ActionUri urlMgr) {
        return new ForwardShareAction(conf);
    }
}

/*
 * Registers the built-in share handlers with the ShareManager singleton under platform keys,
 * logging each channel name as it goes. Handlers are grouped by registrar class. A group is
 * skipped when PatchProxy handles that registrar's hook.
 */
package app.log5;

import com.kwai.robust.PatchProxy;

import qqshare.QqShareRegistrar;
import qqshare.QqShareHandler;
import qqshare.QzoneShareHandler;

import systemshare.SystemShareRegistrar;
import app.share7.SystemShareHandler;

import wechat.share.WechatShareRegistrar;
import wechat.share.WechatSessionShareHandler;
import wechat.share.WechatTimelineShareHandler;
import wechat.share.WechatBusinessViewShareHandler;

import app.share.weibo.WeiboShareRegistrar;
import app.share.weibo.WeiboShareHandler;

/**
 * 以下为 platform 到 channel 的映射
 */
public class ShareChannels {
    /**
     * Registers the keys "qq", "qzone", "more", "wechat", "wechatMoments", "wechatWow" and
     * "weibo". registerPlatform replaces any handler already stored under a key, so calling this
     * again swaps in new handler instances.
     */
    public static void registerChannels() {
        if (PatchProxy.applyVoid(null, ShareChannels.class, "1")) {
            return;
        }
        // Each group runs only when PatchProxy returns false for that registrar's "1" hook. A true
        // result leaves out the whole group, including its log lines.
        if (!PatchProxy.applyVoid(null, QqShareRegistrar.class, "1")) {
            // qq QQ_CHANNEL
            ShareManager.getInstance().registerPlatform("qq", new QqShareHandler());
            ShareLogger logger = ShareLogger.INSTANCE;
            logger.logInfo("newShare", "QQ_CHANNEL");
            // qq空间 QZONE_CHANNEL
            ShareManager.getInstance().registerPlatform("qzone", new QzoneShareHandler());
            logger.logInfo("newShare", "QZONE_CHANNEL");
        }
        if (!PatchProxy.applyVoid(null, SystemShareRegistrar.class, "1")) {
            // 系统 SYSTEM_CHANNEL
            ShareManager.getInstance().registerPlatform("more", new SystemShareHandler());
            ShareLogger.INSTANCE.logInfo("newShare", "SYSTEM_CHANNEL");
        }
        if (!PatchProxy.applyVoid(null, WechatShareRegistrar.class, "1")) {
            // 直接微信 WECHAT_CHANNEL
            ShareManager.getInstance().registerPlatform("wechat", new WechatSessionShareHandler());
            ShareLogger logger = ShareLogger.INSTANCE;
            logger.logInfo("newShare", "WECHAT_CHANNEL");
            // 微信朋友圈 WECHAT_MOMENTS_CHANNEL
            ShareManager.getInstance().registerPlatform("wechatMoments", new WechatTimelineShareHandler());
            logger.logInfo("newShare", "WECHAT_MOMENTS_CHANNEL");
            // 微信 WECHAT_WOW_CHANNEL
            ShareManager.getInstance().registerPlatform("wechatWow", new WechatBusinessViewShareHandler());
            logger.logInfo("newShare", "WECHAT_WOW_CHANNEL");
        }
        if (!PatchProxy.applyVoid(null, WeiboShareRegistrar.class, "1")) {
            // 微博 WEIBO_CHANNEL
            ShareManager.getInstance().registerPlatform("weibo", new WeiboShareHandler());
            ShareLogger.INSTANCE.logInfo("newShare", "WEIBO_CHANNEL");
        }
    }
}

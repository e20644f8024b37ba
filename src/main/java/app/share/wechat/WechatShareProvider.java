/*
 * Supplies the share task for a WeChat channel: available reports whether the WeChat business view
 * is supported, buildTask constructs a WechatWowShareService from the share data and
 * configuration, and create hands off to the default implementation of ShareTaskFactory. Every
 * method first asks PatchProxy for a replacement result, and the sentinel PatchProxyResult.class
 * means none exists, so the normal code runs.
 */
package app.share.wechat;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import share.model.ShareModel;
import share.panel.ActionUri;
import share.panel.ShareTaskBase;
import share.panel.ShareTaskFactory;
import share.panel.ShareConfiguration;
import share.panel.ShareOperation;
import wechat.share.WechatBusinessViewShareHandler;

public final class WechatShareProvider implements ShareTaskFactory<ShareConfiguration> {

    @Override
    public boolean available() {
        Object proxyResult = PatchProxy.apply(this, WechatShareProvider.class, "2");
        if (proxyResult != PatchProxyResult.class) {
            return (Boolean) proxyResult;
        }
        // With no replacement, availability follows the WeChat business-view support flag alone.
        return WechatBusinessViewShareHandler.COMPANION.isBusinessViewSupported();
    }

    @Override
    @Nullable
    public ShareTaskBase create(@Nullable ShareModel.ShareData shareData, @NotNull ShareConfiguration conf, @Nullable String shareMethod, @Nullable String subShareId, @NotNull ActionUri urlMgr) {
        // isSupport is checked first so the argument array is only allocated when a replacement
        // may exist for this class.
        if (PatchProxy.isSupport(WechatShareProvider.class)) {
            Object proxyResult = PatchProxy.apply(new Object[]{shareData, conf, shareMethod, subShareId, urlMgr}, this, WechatShareProvider.class, "3");
            if (proxyResult != PatchProxyResult.class) {
                return (ShareOperation) proxyResult;
            }
        }
        // Delegates to the interface's default implementation
        return ShareTaskFactory.DefaultImpls.create(this, shareData, conf, shareMethod, subShareId, urlMgr);
    }

    @Override
    @NotNull
    public ShareTaskBase buildTask(@NotNull ShareModel.ShareData shareData, @NotNull ShareConfiguration conf, @Nullable String shareMethod, @Nullable String subShareId, @NotNull ActionUri urlMgr) {
        if (PatchProxy.isSupport(WechatShareProvider.class)) {
            Object proxyResult = PatchProxy.apply(new Object[]{shareData, conf, shareMethod, subShareId, urlMgr}, this, WechatShareProvider.class, "1");
            if (proxyResult != PatchProxyResult.class) {
                return (WechatWowShareService) proxyResult;
            }
        }
        // Only shareData and conf reach the task; shareMethod, subShareId and urlMgr are not used
        // on this path.
        return new WechatWowShareService(shareData, conf);
    }
}

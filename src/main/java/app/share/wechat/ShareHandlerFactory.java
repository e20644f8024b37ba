/*
 * Chooses the share task from a share mode and a share method. For mode "APP" or "SYSTEM", the
 * methods TEXT, CARD and TOKEN give the same classes. PICTURE gives AppPictureShare under "APP"
 * and SystemPictureShare under "SYSTEM". A null or unmatched mode or method falls back to a
 * ForwardShareAction built from the configuration alone, and available() gates the factory on
 * timeline support.
 */
package app.share.wechat;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.common.util.NullChecks;
import share.channel.WechatMomentsShareChannel;
import share.model.ShareModel;
import share.panel.ActionUri;
import share.panel.ShareConfiguration;
import share.panel.ShareOperation;
import share.panel.ShareTaskBase;
import share.panel.ShareTaskFactory;
import share.third.ForwardShareAction;
import wechat.share.WechatTimelineShareHandler;

public final class ShareHandlerFactory
implements ShareTaskFactory<ShareConfiguration> {
    @Override
    public boolean available() {
        // Key "2" lets a patch force availability; otherwise the answer comes from
        // WechatTimelineShareHandler's companion.
        Object result = PatchProxy.apply(this, ShareHandlerFactory.class, "2");
        if (result != PatchProxyResult.class) {
            return (Boolean) result;
        }
        return WechatTimelineShareHandler.COMPANION.isTimelineSupported();
    }

    @Override
    @NotNull
    public ShareTaskBase buildTask(@NotNull ShareModel.ShareData shareData, @NotNull ShareConfiguration shareConfiguration, @Nullable String shareMethod, @Nullable String shareMode, @NotNull ActionUri actionUri) {
        // The five-element argument array is only created when isSupport reports that a patch may
        // exist for this class.
        if (PatchProxy.isSupport(ShareHandlerFactory.class)) {
            Object result = PatchProxy.apply(new Object[]{shareData, shareConfiguration, shareMethod, shareMode, actionUri}, this, ShareHandlerFactory.class, "1");
            if (result != PatchProxyResult.class) {
                return (ShareOperation) result;
            }
        }
        NullChecks.checkParameterNotNull(shareData, "shareData");
        NullChecks.checkParameterNotNull(shareConfiguration, "conf");
        NullChecks.checkParameterNotNull(actionUri, "urlMgr");
        // The hashCode test is only a quick pre-check; equals decides, so a different string that
        // happens to share the hash still falls through.
        if (shareMode != null && shareMode.hashCode() == 65025 && shareMode.equals("APP")) {
            // A null method skips the switch and ends in the fallback below, as does any method
            // not listed; for example, ("APP", "VIDEO") returns a ForwardShareAction.
            if (shareMethod != null) {
                switch (shareMethod) {
                    case "TEXT": {
                        return new AppTextShare(shareData, shareConfiguration);
                    }
                    case "CARD": {
                        return new AppCardShare(shareData, shareConfiguration);
                    }
                    case "PICTURE": {
                        return new AppPictureShare(shareData, shareConfiguration);
                    }
                    case "TOKEN": {
                        return new WechatMomentsShareChannel(shareData, shareConfiguration);
                    }
                }
            }
            // ForwardShareAction receives only the configuration, so shareData and actionUri are
            // not passed on.
            return new ForwardShareAction(shareConfiguration);
        }
        if (shareMode != null && shareMode.hashCode() == -1833998801 && shareMode.equals("SYSTEM")) {
            if (shareMethod != null) {
                switch (shareMethod) {
                    case "TEXT": {
                        return new AppTextShare(shareData, shareConfiguration);
                    }
                    case "CARD": {
                        return new AppCardShare(shareData, shareConfiguration);
                    }
                    case "PICTURE": {
                        // The only method whose class differs between the two modes.
                        return new SystemPictureShare(shareData, shareConfiguration);
                    }
                    case "TOKEN": {
                        return new WechatMomentsShareChannel(shareData, shareConfiguration);
                    }
                }
            }
            return new ForwardShareAction(shareConfiguration);
        }
        // Reached for a null mode or for any mode other than "APP" and "SYSTEM".
        return new ForwardShareAction(shareConfiguration);
    }

    @Override
    @Nullable
    public ShareTaskBase create(@Nullable ShareModel.ShareData shareData, @NotNull ShareConfiguration shareConfiguration, @Nullable String shareMethod, @Nullable String shareMode, @NotNull ActionUri actionUri) {
        if (PatchProxy.isSupport(ShareHandlerFactory.class)) {
            // Key "3" patches create separately from buildTask's key "1".
            Object result = PatchProxy.apply(new Object[]{shareData, shareConfiguration, shareMethod, shareMode, actionUri}, this, ShareHandlerFactory.class, "3");
            if (result != PatchProxyResult.class) {
                return (ShareOperation) result;
            }
        }
        // Unlike in buildTask, shareData is nullable here and is passed unchecked, together with
        // this factory, to the interface's default create.
        NullChecks.checkParameterNotNull(shareConfiguration, "conf");
        NullChecks.checkParameterNotNull(actionUri, "urlMgr");
        return ShareTaskFactory.DefaultImpls.create(this, shareData, shareConfiguration, shareMethod, shareMode, actionUri);
    }
}

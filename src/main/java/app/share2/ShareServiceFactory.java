/*
 * Chooses the share task from the requested mode and method. buildTask maps mode APP or SYSTEM
 * plus a method name to one of the Qq service classes, and any null or unknown mode or method
 * falls back to a ForwardShareAction built from the configuration alone. available reports
 * QqShareHelper's support check, and create hands off to ShareTaskFactory's default
 * implementation. Each method first lets a PatchProxy hook supply the result.
 */
package app.share2;

import share.model.ShareModel;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import qqshare.QqShareHelper;
import share.panel.ActionUri;
import share.panel.ShareConfiguration;
import share.panel.ShareOperation;
import share.panel.ShareTaskBase;
import share.panel.ShareTaskFactory;
import share.third.ForwardShareAction;

public final class ShareServiceFactory implements ShareTaskFactory<ShareConfiguration> {
    @Override
    public boolean available() {
        Object result = PatchProxy.apply(this, ShareServiceFactory.class, "2");
        if (result != PatchProxyResult.class) {
            return (Boolean) result;
        }
        // The support check comes from QqShareHelper.Companion.isSupported().
        return QqShareHelper.Companion.isSupported();
    }

    @Override
    @Nullable
    public ShareTaskBase create(@Nullable ShareModel.ShareData shareData, @NotNull ShareConfiguration conf, @Nullable String shareMethod, @Nullable String shareMode, @NotNull ActionUri urlMgr) {
        // The argument array is built only when PatchProxy.isSupport returns true.
        if (PatchProxy.isSupport(ShareServiceFactory.class)) {
            Object result = PatchProxy.apply(new Object[]{shareData, conf, shareMethod, shareMode, urlMgr}, this, ShareServiceFactory.class, "3");
            if (result != PatchProxyResult.class) {
                // A hook result is cast to ShareOperation, so it has to be of that type, not just
                // any ShareTaskBase.
                return (ShareOperation) result;
            }
        }
        // Without a hook result, ShareTaskFactory.DefaultImpls.create decides, receiving this
        // factory as its first argument.
        return ShareTaskFactory.DefaultImpls.create(this, shareData, conf, shareMethod, shareMode, urlMgr);
    }

    @Override
    @NotNull
    public ShareTaskBase buildTask(@NotNull ShareModel.ShareData shareData, @NotNull ShareConfiguration conf, @Nullable String shareMethod, @Nullable String shareMode, @NotNull ActionUri urlMgr) {
        if (PatchProxy.isSupport(ShareServiceFactory.class)) {
            Object result = PatchProxy.apply(new Object[]{shareData, conf, shareMethod, shareMode, urlMgr}, this, ShareServiceFactory.class, "1");
            if (result != PatchProxyResult.class) {
                return (ShareOperation) result;
            }
        }

        // -1 means no recognised mode: it stays -1 for a null mode or any string other than the
        // two below, and the second switch then returns ForwardShareAction.
        byte modeIndex = -1;
        if (shareMode != null) {
            // The hashCode switch narrows to one candidate and equals confirms it, so a different
            // string with the same hash still leaves modeIndex at -1.
            switch(shareMode.hashCode()) {
                case -1833998801:
                    if(shareMode.equals("SYSTEM")) {
                        modeIndex = 1;
                    }
                    break;
                case 65025:
                    if(shareMode.equals("APP")) {
                        modeIndex = 0;
                    }
            }
        }

        // Example: mode "SYSTEM" with method "PICTURE" gives index 1 and
        // QqSystemPictureShareService; mode "APP" with the same method gives
        // QqPictureShareService; mode "APP" with method "VIDEO" gives ForwardShareAction.
        switch(modeIndex) {
            case 0:
                // The null check matters because a switch on a null String throws
                // NullPointerException.
                if(shareMethod != null) {
                    switch(shareMethod) {
                        case "MINI_PROGRAM":
                            return new QqMiniProgramShareService(shareData, conf);
                        case "PICTURE":
                            return new QqPictureShareService(shareData, conf);
                        // "TOKEN" and "TEXT" both build QqTextShare, in either mode.
                        case "TOKEN":
                            return new QqTextShare(shareData, conf);
                        case "CARD":
                            return new QqWebPageShare(shareData, conf);
                        case "TEXT":
                            return new QqTextShare(shareData, conf);
                        // An unmatched method breaks out of the inner switch and reaches the
                        // ForwardShareAction return below it.
                        default:
                            break;
                    }
                }

                // Only conf is passed to ForwardShareAction; shareData, method and mode go no
                // further.
                return new ForwardShareAction(conf);
            case 1:
                // SYSTEM mode differs from APP only for "PICTURE": the other four methods build
                // the same classes, so a SYSTEM mini-program request gets
                // QqMiniProgramShareService, whose getShareMode reports "APP".
                if(shareMethod != null) {
                    switch(shareMethod) {
                        case "MINI_PROGRAM":
                            return new QqMiniProgramShareService(shareData, conf);
                        case "PICTURE":
                            return new QqSystemPictureShareService(shareData, conf);
                        case "TOKEN":
                            return new QqTextShare(shareData, conf);
                        case "CARD":
                            return new QqWebPageShare(shareData, conf);
                        case "TEXT":
                            return new QqTextShare(shareData, conf);
                        default:
                            break;
                    }
                }

                return new ForwardShareAction(conf);
            default:
                // Reached for a null mode, an unknown mode, or a string whose hash matched but
                // whose equals check failed.
                return new ForwardShareAction(conf);
        }
    }
}

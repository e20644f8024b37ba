/*
 * Chooses which QQ share task to run. available defers to QqShareHelper's support check, and
 * create hands off to the interface's default create, passing this factory. buildTask maps the
 * mode and method strings to a concrete task, treating APP and SYSTEM identically, and falls back
 * to a ForwardShareAction holding only the configuration for any combination it does not match.
 */
package app.share2;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;
import share.model.ShareModel.ShareData;
import qqshare.QqShareHelper;
import share.channel.QzoneShareChannel;
import share.panel.ActionUri;
import share.panel.ShareConfiguration;
import share.panel.ShareOperation;
import share.panel.ShareTaskBase;
import share.panel.ShareTaskFactory;
import share.third.ForwardShareAction;

public final class QqShareFactory
implements ShareTaskFactory<ShareConfiguration> {
    @Override
    public boolean available() {
        // A patched answer is unboxed from Boolean and replaces the support check.
        Object result = PatchProxy.apply((Object)this, QqShareFactory.class, (String)"2");
        if (result != PatchProxyResult.class) return (Boolean)result;
        return QqShareHelper.Companion.isSupported();
    }

    @Override
    @Nullable
    public ShareTaskBase create(@Nullable ShareData shareData, @NotNull ShareConfiguration conf, @Nullable String shareMethod, @Nullable String shareMode, @NotNull ActionUri urlMgr) {
        // Five arguments go to the patch as an Object array, and only when PatchProxy.isSupport
        // returns true.
        if (PatchProxy.isSupport(QqShareFactory.class)) {
            Object result = PatchProxy.apply(new Object[]{shareData, conf, shareMethod, shareMode, urlMgr}, this, QqShareFactory.class, "3");
            if (result != PatchProxyResult.class) return (ShareOperation)result;
        }
        Intrinsics.checkNotNullParameter(conf, "conf");
        Intrinsics.checkNotNullParameter(urlMgr, "urlMgr");
        // shareData may be null at this entry point, unlike buildTask, which requires it.
        return ShareTaskFactory.DefaultImpls.create(this, shareData, conf, shareMethod, shareMode, urlMgr);
    }

    @Override
    @NotNull
    public ShareTaskBase buildTask(@NotNull ShareData shareData, @NotNull ShareConfiguration conf, @Nullable String shareMethod, @Nullable String shareMode, @NotNull ActionUri actionUri) {
        if (PatchProxy.isSupport(QqShareFactory.class)) {
            Object result = PatchProxy.apply(new Object[]{shareData, conf, shareMethod, shareMode, actionUri}, this, QqShareFactory.class, "1");
            if (result != PatchProxyResult.class) return (ShareOperation)result;
        }
        // The null-check label is urlMgr even though the parameter is actionUri.
        Intrinsics.checkNotNullParameter((Object)shareData, "shareData");
        Intrinsics.checkNotNullParameter(conf, "conf");
        Intrinsics.checkNotNullParameter((Object)actionUri, "urlMgr");
        // A null mode skips both branches and yields ForwardShareAction, whatever the method.
        if (shareMode != null) {
            // -1833998801 is "SYSTEM".hashCode(), 65025 is "APP".hashCode()
            int n = shareMode.hashCode();
            if (n != -1833998801) {
                // Example: mode APP with method PICTURE returns QqPictureShare; method VIDEO or a
                // null method falls out of the switch to ForwardShareAction.
                if (n == 65025 && shareMode.equals("APP")) {
                    if (shareMethod != null) {
                        // Matching is exact and case-sensitive, so picture does not select
                        // QqPictureShare.
                        switch (shareMethod) {
                            case "CARD":
                                return new QzoneCardShare(shareData, conf);
                            case "TOKEN":
                                return new QzoneShareChannel(shareData, conf);
                            case "PICTURE":
                                return new QqPictureShare(shareData, conf);
                            case "MINI_PROGRAM":
                                return new QqMiniProgramShare(shareData, conf);
                            default:
                                break;
                        }
                    }
                    return new ForwardShareAction(conf);
                }
            } else if (shareMode.equals("SYSTEM")) {
                if (shareMethod != null) {
                    switch (shareMethod) {
                        case "CARD":
                            return new QzoneCardShare(shareData, conf);
                        case "TOKEN":
                            return new QzoneShareChannel(shareData, conf);
                        case "PICTURE":
                            return new QqPictureShare(shareData, conf);
                        case "MINI_PROGRAM":
                            return new QqMiniProgramShare(shareData, conf);
                        default:
                            break;
                    }
                }
                return new ForwardShareAction(conf);
            }
        }
        // Reached for any mode other than APP or SYSTEM, including one whose hash matches but
        // whose text does not.
        return new ForwardShareAction(conf);
    }
}

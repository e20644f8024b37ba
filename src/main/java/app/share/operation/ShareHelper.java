/*
 * Static helpers for sharing: reading the share id from a configuration, mapping a channel name to
 * its ShareInfo, building a share URI, and creating login parameters. channelOf maps nine known
 * names to channel objects held by their operators. For any other name, including null, it builds
 * a new anonymous ShareInfo on each call. Every method except defaultParams first offers the call
 * to a patch hook and returns the hook's value whenever it supplies one.
 */
package app.share.operation;

import android.net.Uri;

import app.qqshare.GarneVioOperator;
import app.qqshare.MoreShareOperator;
import app.qqshare.ShareChannel;
import app.qqshare.WeiboShare;
import app.qqshare.ShareOperator;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.gifshow.plugin.impl.SharePlugin.KwaiOp;

import java.util.Objects;

import kotlin.jvm.JvmOverloads;
import kotlin.jvm.internal.Intrinsics;
import loginparams.LoginParams;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import share.copylink.CopyLinkOperation;
import share.panel.ShareConfiguration;
import model.ShareEventData;
import share.model.ShareModel;
import util.text2.StringUtils;

public final class ShareHelper {

    @NotNull
    public static final <CONF extends ShareConfiguration> String getShareId(@NotNull CONF shareConfiguration) {

        // Stays null unless every link of the chain below is present.
        String shareId = null;

        Object patchResult = PatchProxy.applyOneRefs(shareConfiguration, null, ShareHelper.class, "13");
        if (patchResult != PatchProxyResult.class) {
            return (String) patchResult;
        }
        Intrinsics.checkNotNullParameter(shareConfiguration, "<this>");
        ShareEventData data = shareConfiguration.getShareStyle();
        ShareEventData.ShareObject mShareAnyData;
        ShareModel.ShareData mShareObject;


        // Walks getShareStyle, then mShareAnyData, then mShareObject, without dereferencing null.
        // For example, a configuration with no share style leaves shareId null.
        if (!(data == null || (mShareAnyData = data.mShareAnyData) == null || (mShareObject = mShareAnyData.mShareObject) == null)) {
            shareId = mShareObject.mShareId;
        }

        // emptyIfNull turns the null into an empty string, so the unpatched path always returns a
        // non-null id.
        String result = StringUtils.emptyIfNull(shareId);


        Intrinsics.checkNotNullExpressionValue(result, "emptyIfNull(this.mShareA\u2026?.mShareObject?.mShareId)");
        return result;
    }


    /**
     * Looks up the channel for a name, falling back to a generic unknown-channel object when the
     * name is not one of the nine handled below.
     */
    @NotNull
    public static final ShareInfo channelOf(@Nullable String channelName) {

        Object patchResult = PatchProxy.applyOneRefs(channelName, null, ShareHelper.class, "1");
        if (patchResult != PatchProxyResult.class) {
            return (ShareInfo) patchResult;
        }


        // A switch on a null String would throw NullPointerException, so a null name skips the
        // switch and goes straight to the fallback.
        if (channelName != null) {
            switch (channelName) {
                case "wechatMoments":
                    // Throws NullPointerException if ShareOperator.config is null, even though the
                    // returned platform is read from WxShareConfig.
                    Objects.requireNonNull(ShareOperator.config);
                    return ShareOperator.WxShareConfig.momentPlatform;
                case "wechat":
                    return ShareOperator.config.getFriendOption();
                case "copyLink":
                    // The same null guard on the companion object before its static platform
                    // constant is read.
                    Objects.requireNonNull(CopyLinkOperation.Companion);
                    return CopyLinkOperation.COPY_LINK_PLATFORM;
                case "im":
                    return GarneVioOperator.COMPANION.getPlatform();
                case "qq":
                    return ShareChannel.REGISTRY.getQqChannel();

                case "more":

                    // The same null guard; the platform itself is read from
                    // MoreShareOperator.Companion.
                    Objects.requireNonNull(MoreShareOperator.COMPANION);
                    return MoreShareOperator.Companion.platform;
                case "qzone":
                    return ShareChannel.REGISTRY.getQzoneChannel();
                case "weibo":
                    return WeiboShare.defaults.getPlatform();
                case "wechatWow":
                    Objects.requireNonNull(ShareOperator.config);
                    return ShareOperator.WxShareConfig.wowPlatform;
                // Names are matched with String.equals, so case matters. For example, "WeChat"
                // falls through to the fallback.
                default:
                    break;
            }
        }

        // Fallback channel for unrecognised names
        return new ShareInfo() {
            // Fields without an initializer keep Java defaults: false for the three flags, and 0
            // for the share type, request code and resource ids.
            public boolean imageShare;
            public boolean platformAvailable;
            public int shareType;
            public int requestCode;
            public int titleRes;
            public int iconRes;
            public boolean enabled;
            public int titleRes2;

            @NotNull
            public KwaiOp kwaiOp;
            @NotNull
            public String shareUrl;
            @NotNull
            public String shareId;
            @NotNull
            public String shareMode;
            @NotNull
            public String actionUrl;

            {
                // Unless a patch handles construction, shareUrl becomes "UNKNOWN" followed by the
                // name, so "foo" gives "UNKNOWNfoo" and null gives "UNKNOWNnull". If a patch does
                // handle it, these string fields stay null.
                if (!PatchProxy.applyVoidOneRefs(channelName, this, getClass(), "1")) {
                    kwaiOp = KwaiOp.AUTO_MODE;
                    shareUrl = "UNKNOWN" + channelName;
                    // The id, mode and action URL are read back through the getter, so all three
                    // equal shareUrl.
                    shareId = getShareUrl();
                    shareMode = getShareUrl();
                    actionUrl = getShareUrl();
                }
            }


            @Override
            public boolean isImageShare() {
                return imageShare;
            }

            @NotNull
            @Override
            public String getShareMode() {
                return shareMode;
            }

            @Override
            public int getShareType() {
                return shareType;
            }

            @NotNull
            @Override
            public String getShareUrl() {
                return shareUrl;
            }

            @Override
            public boolean isEnabled() {
                return enabled;
            }

            @NotNull
            @Override
            public KwaiOp getShareOp() {
                return kwaiOp;
            }

            @Override
            public int getIconRes() {
                return iconRes;
            }

            @Override
            public int getTitleRes() {
                return titleRes;
            }

            @Override
            public int getTitleRes2() {
                return titleRes2;
            }


            @Override
            public boolean isPlatformAvailable() {
                return platformAvailable;
            }


            @NotNull
            @Override
            public String getActionUrl() {
                return actionUrl;
            }

            @NotNull
            @Override
            public String getShareId() {
                return shareId;
            }

            @Override
            public int getRequestCode() {
                return requestCode;
            }


            // Without a patch, the fallback reports that it is not a long video, not shareable,
            // has no package name, and has empty label and text.
            @Override
            public boolean isLongVideo() {
                Object patchResult = PatchProxy.apply(this, getClass(), "2");
                if (patchResult != PatchProxyResult.class) {
                    return ((Boolean) patchResult).booleanValue();
                }

                return false;
            }

            @Override
            public boolean isShareable() {
                Object patchResult = PatchProxy.apply(this, getClass(), "3");
                if (patchResult != PatchProxyResult.class) {
                    return ((Boolean) patchResult).booleanValue();
                }

                return false;
            }

            @Nullable
            @Override
            public String getPackageName() {
                Object apply = PatchProxy.apply(this, getClass(), "5");
                if (apply != PatchProxyResult.class) {
                    return (String) apply;
                }

                return null;
            }

            @NotNull
            @Override
            public String getLabel() {
                Object apply = PatchProxy.apply(this, getClass(), "4");
                if (apply != PatchProxyResult.class) {
                    return (String) apply;
                }

                return "";
            }

            @NotNull
            @Override
            public String getText() {
                Object apply = PatchProxy.apply(this, getClass(), "6");
                if (apply != PatchProxyResult.class) {
                    return (String) apply;
                }

                return "";
            }
        };
    }

    /** The default log listener of a share: the plain share-log listener. */
    @NotNull
    public static shareoperation.ParamsBuilder defaultParams() {
        // Creates a new builder on every call and has no patch hook.
        return new shareoperation.ParamsBuilder();
    }

    @NotNull
    public static final String buildShareUri(boolean isShareAny, @NotNull String channelName) {

        Object patchResult = PatchProxy.applyBooleanObject(ShareHelper.class, "3", null, isShareAny, channelName);
        if (patchResult != PatchProxyResult.class) {
            return (String) patchResult;
        }

        Intrinsics.checkNotNullParameter(channelName, "channelName");

        Uri.Builder scheme = new Uri.Builder().scheme("kwaishare");
        return (isShareAny ? scheme.authority("shareAny").appendPath(channelName) : scheme.authority(channelName)).build().toString();

    }

    /**
     * When bit 0 of mask is set, mLoginSource is replaced by 0 whatever value was passed. For
     * example, (7, 1, null) gives source 0 and (7, 0, null) gives source 7. The marker argument is
     * never read.
     */
    public static LoginParams createLoginParams$default(int mLoginSource, int mask, Object marker) {
        if ((mask & 1) != 0) {
            mLoginSource = 0;
        }
        // The patch hook sees the login source after the default has been applied.
        Object patchResult = PatchProxy.applyInt(ShareHelper.class, "8", null, mLoginSource);
        LoginParams params;
        if (patchResult != PatchProxyResult.class) {
            params = (LoginParams) patchResult;
        } else {
            params = new LoginParams();
            params.mLoginSource = mLoginSource;
        }
        return params;
    }

    @NotNull
    @JvmOverloads
    public static final LoginParams createLoginParams() {
        Object patchResult = PatchProxy.apply(null, ShareHelper.class, "14");
        if (patchResult != PatchProxyResult.class) {
            return (LoginParams) patchResult;
        }
        // Passes mask 1, so the default login source of 0 applies.
        return createLoginParams$default(0, 1, null);
    }

}

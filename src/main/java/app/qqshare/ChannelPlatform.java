package app.qqshare;

import com.velbeno.gifshow.plugin.impl.SharePlugin.KwaiOp;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.share.operation.ShareInfo;

/**
 * The fixed descriptor of an in-app share channel (IM, system "more"): its names, log op and
 * title. Such a channel needs no outside app, so it is always enabled; like the other platforms it
 * is neither shareable nor marked available.
 */
public final class ChannelPlatform implements ShareInfo {
    public final KwaiOp kwaiOp;
    public final String shareId;
    public final String shareMode;
    public final int shareType;
    public final int requestCode;
    public final int titleRes;
    public final int iconRes;
    public final int platformId;

    public ChannelPlatform(KwaiOp kwaiOp, String shareId, String shareMode, int shareType, int requestCode,
            int titleRes, int iconRes, int platformId) {
        this.kwaiOp = kwaiOp;
        this.shareId = shareId;
        this.shareMode = shareMode;
        this.shareType = shareType;
        this.requestCode = requestCode;
        this.titleRes = titleRes;
        this.iconRes = iconRes;
        this.platformId = platformId;
    }

    @NotNull @Override public String getActionUrl() { return shareId; }
    @Override public int getIconRes() { return iconRes; }
    @NotNull @Override public KwaiOp getShareOp() { return kwaiOp; }
    @NotNull @Override public String getShareId() { return shareId; }
    @NotNull @Override public String getLabel() { return ""; }
    @Override public boolean isShareable() { return false; }
    @Override public int getTitleRes() { return titleRes; }
    @Override public boolean isPlatformAvailable() { return false; }
    @Override public boolean isImageShare() { return false; }
    @Override public boolean isLongVideo() { return false; }
    @Override public boolean isEnabled() { return true; }
    @Nullable @Override public String getPackageName() { return null; }
    @NotNull @Override public String getText() { return ""; }
    @NotNull @Override public String getShareMode() { return shareMode; }
    @Override public int getShareType() { return shareType; }
    @NotNull @Override public String getShareUrl() { return shareId; }
    @Override public int getRequestCode() { return requestCode; }
    @Override public int getTitleRes2() { return platformId; }
}

package app.qqshare;

import com.kwai.ksquan.R;
import com.velbeno.gifshow.plugin.impl.SharePlugin.KwaiOp;

import org.jetbrains.annotations.NotNull;

import app.share.operation.ShareInfo;

/**
 * The in-app message (IM) share channel: "im", the name KsGarneVioHelper answers to.
 */
public final class GarneVioOperator {
    @NotNull
    public static final Companion COMPANION = new Companion();

    public static final class Companion {
        @NotNull
        public final ShareInfo platform = new ChannelPlatform(KwaiOp.FORWARD_IMFRIEND, "im", "share_im", 8, 6,
                R.string.share_channel_im, R.drawable.share_channel_im, 7);

        @NotNull
        public final ShareInfo getPlatform() {
            return platform;
        }
    }
}

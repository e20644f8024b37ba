package app.qqshare;

import com.kwai.ksquan.R;
import com.velbeno.gifshow.plugin.impl.SharePlugin.KwaiOp;

import org.jetbrains.annotations.NotNull;

import app.share.operation.ShareInfo;

/**
 * The system "more" share channel (MoreShareChannel's chooser, registered as "more").
 */
public final class MoreShareOperator {
    @NotNull
    public static final Companion COMPANION = new Companion();

    public static final class Companion {
        @NotNull
        public static final ShareInfo platform = new ChannelPlatform(KwaiOp.AUTO_MODE, "more", "share_more", 9, 7,
                R.string.share_channel_more, R.drawable.share_channel_more, 8);
    }
}

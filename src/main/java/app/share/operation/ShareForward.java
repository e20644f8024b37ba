package app.share.operation;

import com.velbeno.gifshow.plugin.impl.SharePlugin.KwaiOp;

import org.jetbrains.annotations.NotNull;

/**
 * A share platform that an operation forwards its share to: the platform facts of ShareInfo plus
 * its id, its op and its icon uri.
 */
public interface ShareForward extends ShareInfo {
    int getPlatformId();

    @NotNull
    KwaiOp getPlatformKwaiOp();

    @NotNull
    String getIconUri();
}

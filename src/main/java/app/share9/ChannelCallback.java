/*
 * Turns a copy-text action into a hand-off to another installed app. The channel name given at
 * construction is mapped to a package name, and copyText acts only when that package is installed;
 * reset does nothing.
 */
package app.share9;

import com.kwai.robust.PatchProxy;
import com.velbeno.utility.SystemUtil;

import app.layout.util.AppLauncher;

import app.share.token.ShareTokenManager;

import app.share5.ShareAction;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import appcontext.AppContextHolder;

import share.channel.ShareChannelKt;

public final class ChannelCallback implements ShareAction {
  @NotNull
  public final String channelName;

  public ChannelCallback(@NotNull String channelName) {
    Intrinsics.checkNotNullParameter(channelName, "mChannelName");
    this.channelName = channelName;
  }

  @Override
  public void copyText(@Nullable String text) {
    // When the proxy reports that it handled the call, nothing below runs. If the package is not
    // installed, the text is dropped without any feedback.
    if (PatchProxy.applyVoidOneRefs(text, this, ChannelCallback.class, "1")) {
      return;
    }
    String packageName = ShareChannelKt.getPackageName(this.channelName);
    if (SystemUtil.isAppInstalled(AppContextHolder.getContext(), packageName)) {
      // The token manager gets the text before the target app is launched with that same text.
      ShareTokenManager.getInstance().checkClipboardText(text);
      AppLauncher.launchApp(packageName, text);
    }
  }

  @Override
  public void reset() {
  }
}

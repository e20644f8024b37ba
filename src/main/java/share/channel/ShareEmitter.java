/*
 * Subscription work for app-to-app text sharing. It checks the message and the activity, and it
 * shows a paste notice unless a configuration interceptor takes it. After two seconds it runs an
 * ActivityShareTask that is handed the emitter.
 */
package share.channel;

import io.reactivex.ObservableOnSubscribe;

import android.widget.Toast;

import com.kwai.robust.PatchProxy;

import text.KotlinStrings;

import io.reactivex.ObservableEmitter;

import org.jetbrains.annotations.NotNull;

import app.common.util.NullChecks;

import app.layout.util.ActivityShareTask;
import app.layout.util.ShareConfigCheck;

import share.panel.ShareConfiguration;
import share.panel.ShareSdk;

import util.FloatUtils;

public final class ShareEmitter<T> implements ObservableOnSubscribe<ShareConfiguration> {
  @Override
  public final void subscribe(@NotNull ObservableEmitter<ShareConfiguration> emitter) {
    if (PatchProxy.applyVoidOneRefs(emitter, this, ShareEmitter.class, "1")) {
      return;
    }
    NullChecks.checkParameter(emitter, "emitter");
    // A null or blank message fails the stream before any toast or scheduling happens.
    if (shareMessage == null || KotlinStrings.isBlank(shareMessage)) {
      emitter.onError(new RuntimeException("Share message cannot be null or blank"));
      return;
    }

    // Fails instead of scheduling work for an activity that is already finishing; this is checked
    // once, before the delay.
    if (configuration.getCurrentActivity().isFinishing()) {
      emitter.onError(new RuntimeException("Current activity is finishing"));
      return;
    }
    // The local variable shadows the field, and both refer to the same configuration.
    ShareConfiguration configuration = this.configuration;
    ShareSdk shareSdk = ShareSdk.INSTANCE;
    String string = shareSdk.getAppContext().getString(2131762347);
    NullChecks.checkExpression(string, "KsShareApi.context.getSt\u2026token_go_to_paste_notice)");
    // If no interceptor takes the paste notice, a short toast shows it. The share goes on either
    // way.
    if (!ShareConfigCheck.checkConfigFlag(configuration, string, 1)) {
      Toast.makeText(shareSdk.getAppContext(), shareSdk.getAppContext().getString(2131762347), Toast.LENGTH_SHORT).show();
    }

    // Runs after 2000 ms with the package for channelName ("" for an unknown name) and the
    // emitter; this method itself emits nothing on success.
    FloatUtils.runDelayed(
        new ActivityShareTask(
            ShareChannelKt.getPackageName(channelName), configuration,
            shareMessage, emitter, configuration.getCurrentActivity()),
        2000L);
  }

  public ShareEmitter(String shareMessage, ShareConfiguration configuration, String channelName) {
    this.shareMessage = shareMessage;
    this.configuration = configuration;
    this.channelName = channelName;
  }

  public final String shareMessage;
  public final ShareConfiguration configuration;
  public final String channelName;
}

/*
 * Shares text by copying it to the system clipboard and then launching the app package that
 * ShareChannelKt maps from the channel.
 */
package app.share5;

import android.content.ClipData;
import android.content.ClipboardManager;

import app.layout.util.AppLauncher;

import com.kwai.privacykit.proxy.generate.ClipboardProxy;
import com.kwai.robust.PatchProxy;

import share.channel.ShareChannelKt;
import share.panel.ShareSdk;

public class ClipboardShare implements ShareAction {
    public String channel;

    public ClipboardShare(String channel) {
        if (PatchProxy.applyVoidOneRefs(channel, this, ClipboardShare.class, "1")) {
            return;
        }
        this.channel = channel;
    }

    /**
     * reset has no effect for this action.
     */
    @Override
    public void reset() {
    }

    @Override
    public void copyText(String data) {
        if (PatchProxy.applyVoidOneRefs(data, this, ClipboardShare.class, "2")) {
            return;
        }
        // The package name is resolved on each call from the channel key given to the constructor.
        String packageName = ShareChannelKt.getPackageName(channel);
        Object systemService = ShareSdk.context.getSystemService("clipboard");

        // Without a clipboard service the copy is skipped, but the app is still launched with the
        // text.
        if (systemService != null) {
            ClipboardProxy.setPrimaryClip((ClipboardManager) systemService, ClipData.newPlainText("", data),
                    "dqn0lybk/uicsgmkc0uqlgo0EggcvnuVpmfpTjbtfCdvjqo");
        }
        AppLauncher.launchApp(packageName, data);
    }
}

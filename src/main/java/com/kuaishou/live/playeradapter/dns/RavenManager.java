package com.kuaishou.live.playeradapter.dns;

import com.kuaishou.raven.ClientNativeBridge;
import com.kuaishou.raven.SignalingChannelNativeBridge;
import com.kwai.chat.sdk.signal.KwaiSignalManager;
import com.kwai.framework.plugin.downloader.PluginDownloadExtension;

import app.live.player3.LivePlayerModuleHolder;

/**
 * Whether Raven can be used, whether it was set up, and the channels it talks through.
 */
public final class RavenManager {
    public static boolean initialized;

    /** Raven comes as the "raven" plugin; it is usable once the plugin is known. */
    public static boolean isAvailable() {
        return PluginDownloadExtension.INSTANCE.getPluginInfo("raven") != null;
    }

    public static final class RavenMsgChannel implements ClientNativeBridge.MsgChannel {
        @Override
        public void onMessage(String message) {
            LivePlayerModuleHolder.instance.log("Raven", message);
        }
    }

    public static final class KlinkSignalingChannel implements SignalingChannelNativeBridge.SignalingChannel {
        public final KwaiSignalManager signalManager;

        public KlinkSignalingChannel(KwaiSignalManager signalManager) {
            this.signalManager = signalManager;
        }

        @Override
        public void send(String command, byte[] data) {
            signalManager.sendSync(command, data);
        }
    }
}

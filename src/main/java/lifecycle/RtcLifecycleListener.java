package lifecycle;

import arya.AryaEngine;

public interface RtcLifecycleListener {
    void onCreate(AryaEngine engine);

    void willConnect(String pendingChannelId);

    void onConnect(String channelId);

    void onDisconnect();

    void release();
}

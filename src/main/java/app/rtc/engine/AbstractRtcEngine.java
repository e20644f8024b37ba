/*
 * Base engine that follows the connection lifecycle. willConnect stores a pending channel id and
 * clears the confirmed one. onConnect does the reverse, so at most one of the two ids is set after
 * either call. Disconnect, release and create are handed to RtcLifecycleHelper along with this
 * instance.
 */
package app.rtc.engine;

import android.text.TextUtils;

import arya.AryaEngine;
import app.layout.LayoutCache;
import lifecycle.RtcLifecycleHelper;
import lifecycle.RtcLifecycleListener;

public abstract class AbstractRtcEngine implements RtcLifecycleListener {
    public AryaEngine engine;
    public LayoutCache layout;

    @Override
    public void willConnect(String pendingChannelId) {
        this.pendingChannelId = pendingChannelId;
        this.channelId = null;
    }

    @Override
    public void onConnect(String channelId) {
        this.channelId = channelId;
        this.pendingChannelId = null;
    }

    @Override
    public void onDisconnect() {
        RtcLifecycleHelper.onDisconnect(this);
    }

    @Override
    public void release() {
        RtcLifecycleHelper.release(this);
    }

    @Override
    public void onCreate(AryaEngine engine) {
        RtcLifecycleHelper.onCreate(this, engine);
    }

    public String channelId;
    public String pendingChannelId;

    /**
     * Only the confirmed channelId counts, so this is false after willConnect even while a pending
     * id is set; a null or empty id also gives false.
     */
    public boolean hasChannelId() {
        return !TextUtils.isEmpty(channelId);
    }
}

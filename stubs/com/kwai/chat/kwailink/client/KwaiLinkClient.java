// Stands in for the KwaiLink long-connection client: no link server can be reached here, so it stays disconnected and sent packets are answered locally with an error.
package com.kwai.chat.kwailink.client;

import net2.Packet;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;

import com.kwai.chat.kwailink.log.KwaiLinkLogger;

import v30.LinkStateListener;
import v30.ServiceConnectListener;
import v30.ServiceCreateListener;
import x30.TimeUtils;

public class KwaiLinkClient {
    public static final int STATE_CONNECTED = 2;
    public static final int CODE_NOT_CONNECTED = 1002;

    public static final List<ServiceCreateListener> serviceCreateListeners = new CopyOnWriteArrayList<>();
    public static final List<ServiceConnectListener> serviceConnectListeners = new CopyOnWriteArrayList<>();
    public static final List<LinkStateListener> serviceDiedListeners = new CopyOnWriteArrayList<>();
    public static volatile boolean serviceConnected;
    public static volatile boolean serviceDied;

    private static final KwaiLinkClient INSTANCE = new KwaiLinkClient();

    public interface ServiceCall {
        Object call(KwaiLinkClient client);
    }

    private final AtomicLong mSeqNo = new AtomicLong();
    private volatile int mState;
    private volatile int mAppId;
    private volatile String mUserId;
    private volatile String mServiceToken;
    private volatile String mSessionKey;

    public static KwaiLinkClient getInstance() {
        return INSTANCE;
    }

    public static boolean isConnected(int state) {
        return state == STATE_CONNECTED;
    }

    public static void syncPacketReceiveListener() {
        // the listener lives in this process, nothing to hand over to a service
        KwaiLinkLogger.info("KwaiLinkClient", "syncPacketReceiveListener");
    }

    public static Object callService(String name, Object defaultValue, ServiceCall call) {
        try {
            Object result = call.call(INSTANCE);
            return result == null ? defaultValue : result;
        } catch (RuntimeException e) {
            KwaiLinkLogger.error("KwaiLinkClient", name + " failed: " + e.getMessage());
            return defaultValue;
        }
    }

    public static Object invokeLinkMethod(String method, Object defaultValue, LinkCallHandler handler) {
        try {
            Object result = handler.invoke(INSTANCE, method);
            return result == null ? defaultValue : result;
        } catch (RuntimeException e) {
            KwaiLinkLogger.error("KwaiLinkClient", method + " failed: " + e.getMessage());
            return defaultValue;
        }
    }

    public String getMasterSessionServerAddress() {
        // known only once a link server answered
        return null;
    }

    public int getConnectState() {
        return mState;
    }

    public int getState() {
        return mState;
    }

    public long getCurrentTime() {
        return TimeUtils.currentTimeMillis();
    }

    public int getAppId() {
        return mAppId;
    }

    public boolean hasServiceTokenAndSessionKey() {
        return mServiceToken != null && !mServiceToken.isEmpty() && mSessionKey != null && !mSessionKey.isEmpty();
    }

    public void connect(String userId, String serviceToken, String sessionKey) {
        mUserId = userId;
        mServiceToken = serviceToken;
        mSessionKey = sessionKey;
        KwaiLinkLogger.info("KwaiLinkClient", "connect uid=" + userId + ", no link server, state=" + mState);
        if (LinkEventListenerManager.getListener() != null) {
            LinkEventListenerManager.getListener().onLinkError(CODE_NOT_CONNECTED, "link server not reachable");
        }
    }

    public void preparePacket(Packet packet) {
        if (packet.getSeqNo() <= 0) {
            packet.setSeqNo(mSeqNo.incrementAndGet());
        }
        if (packet.getUserId() == null) {
            packet.setUserId(mUserId);
        }
    }

    public Packet send(Packet packet) {
        Packet response = new Packet();
        response.setCommand(packet.getCommand());
        response.setSeqNo(packet.getSeqNo());
        response.setUserId(packet.getUserId());
        if (!isConnected(mState)) {
            response.setCode(CODE_NOT_CONNECTED);
            response.setMessage("link not connected");
        }
        return response;
    }
}

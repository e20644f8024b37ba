/*
 * Holds one shared manager that sets up a lazily created link client, starts its connection once
 * login credentials are present, and turns link and service events into updates of its own
 * connection state and callbacks. getLinkClient registers the manager's listener fields with the
 * client the first time it runs, and registerLinkListeners sets three of them again after the
 * service connects or dies. Received packets pass a login check, are logged and grouped by user in
 * onRecvDs, then go to per-user dispatchers in onRecvRs. Connection changes update connectState
 * and the token flag, then pass through sendStateObserver to sendStateListener. Many steps first
 * ask PatchProxy and skip the built-in behavior when a patch returns a result.
 */
package com.kwai.chat.sdk.signal;

import android.content.Context;

import com.kwai.chat.kwailink.client.GetAppIdCall;
import com.kwai.chat.kwailink.client.HasServiceTokenAndSessionKeyCall;
import com.kwai.chat.kwailink.client.KwaiLinkClient;
import com.kwai.chat.kwailink.client.LinkEventListenerManager;
import com.kwai.chat.kwailink.client.LinkEventListenerSyncTask;
import com.kwai.chat.kwailink.client.LinkTask;
import com.kwai.chat.kwailink.client.PacketTimeoutTask;
import com.kwai.chat.kwailink.client.PushNotifierListenerSyncTask;
import com.kwai.chat.kwailink.log.KwaiLinkLogger;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import util.text2.StringUtils;

import androidx.annotation.NonNull;

import fr1.MainThreads;

import io.reactivex.Observable;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import p40.CommandListener;
import p40.SendStateListener;
import p40.SignalCallback;

import q40.CommandLogRunnable;
import q40.LoginInfo;
import q40.ReconnectRunnable;
import q40.SignalErrorHandler;
import q40.SignalListener;

import app.logging3.LogHelper;

import u30.SignalExecutors;
import u30.SignalTaskException;

import v30.ConnectTask;
import v30.LinkEventListener;
import v30.LinkStateListener;
import v30.LinkStateRunnable;
import v30.PacketListenerManager;
import v30.PacketReceiveListener;
import v30.PushNotifierListener;
import v30.PushNotifierManager;
import v30.SendTask;
import v30.ServiceConnectListener;
import v30.ServiceConnectRunnable;
import v30.ServiceCreateListener;

import w30.NetExecutors;

import x30.LinkConfig;
import x30.TimeUtils;

import net2.Packet;

public class KwaiSignalManager {

    public static final int[] DEFAULT_PORTS = { 443, 80, 14000 };
    public static final int[] ALT_PORTS = { 6443 };
    public static final int[] FALLBACK_PORTS = { 6443, 6080, 13322 };

    public static final KwaiSignalManager INSTANCE = new KwaiSignalManager();

    public Context context;
    public SignalConfig settings;
    public LoginInfo loginInfo;
    public LinkConfig linkConfig;
    /**
     * Last state stored by onConnectStateChanged; it stays 0 until the first such event arrives.
     */
    public int connectState;
    public SendStateListener sendStateListener;
    public SignalCallback signalCallback;
    /**
     * Volatile so the double-checked locking in getLinkClient never lets another thread see the
     * reference before the listener registrations are done.
     */
    public volatile KwaiLinkClient linkClient;


    public final String TAG = "KwaiSignalManager";

    public KwaiSignalManager() {
    }

    public static KwaiSignalManager getInstance() {
        return INSTANCE;
    }

    public Context getContext(){
        return context;
    }

    /**
     * When settings is null, each call returns a new SignalConfig that is not stored, so values
     * set on it, such as an app id, are lost until settings is assigned.
     */
    @NonNull
    public SignalConfig getConfig() {
        return settings ==null? new SignalConfig(): settings;
    }

    /**
     * As with getConfig, a null loginInfo yields a new, unstored object on every call, so writes
     * through it do not persist.
     */
    @NonNull
    public LoginInfo getLoginInfo() {
        return loginInfo ==null?new LoginInfo(): loginInfo;
    }

    public long getCurrentTime() {
        return TimeUtils.currentTimeMillis();
    }

    public int getConnectState() {
        return connectState;
    }


    /**
     * Both parts are refreshed in onConnectStateChanged: connectState directly, and the token flag
     * through the client's service call.
     */
    public boolean isAvailable(){
        return KwaiLinkClient.isConnected(connectState) && getLoginInfo().hasServiceTokenAndSessionKey;
    }

    /**
     * Double-checked locking on the client class: listener registration runs at most once, unless
     * it throws before the client reference is stored.
     */
    public KwaiLinkClient getLinkClient() {
        Class<KwaiLinkClient> lockClass = KwaiLinkClient.class;
        if (linkClient == null) {
            synchronized (lockClass) {
                if (linkClient == null) {
                    // each registration runs only when no Robust patch handles it
                    ServiceCreateListener createListener = serviceCreateListener;
                    if (!PatchProxy.applyVoidOneRefs(createListener, null, KwaiLinkClient.class, "10")) {
                        KwaiLinkClient.serviceCreateListeners.add(createListener);
                    }
                    ServiceConnectListener connectListener = serviceConnectListener;
                    if (!PatchProxy.applyVoidOneRefs(connectListener, null, KwaiLinkClient.class, "6")) {
                        // A service that is already connected will not raise the event again, so
                        // the listener is run right away on the net executor and also added for
                        // later events.
                        if (KwaiLinkClient.serviceConnected) {
                            NetExecutors.getExecutor().execute(new ServiceConnectRunnable(connectListener));
                        }
                        KwaiLinkClient.serviceConnectListeners.add(connectListener);
                    }
                    LinkStateListener stateListener = linkStateListener;
                    if (!PatchProxy.applyVoidOneRefs(stateListener, null, KwaiLinkClient.class, "8")) {
                        // Same catch-up as above: a listener added after the service died is still
                        // told about it.
                        if (KwaiLinkClient.serviceDied) {
                            NetExecutors.getExecutor().execute(new LinkStateRunnable(stateListener));
                        }
                        KwaiLinkClient.serviceDiedListeners.add(stateListener);
                    }
                    LinkEventListener eventListener = linkEventListener;
                    if (!PatchProxy.applyVoidOneRefs(eventListener, null, KwaiLinkClient.class, "46")) {
                        LinkEventListenerManager.setListener(eventListener);
                    }
                    PacketReceiveListener receiveListener = packetReceiveListener;
                    if (!PatchProxy.applyVoidOneRefs(receiveListener, null, KwaiLinkClient.class, "45")) {
                        PacketListenerManager.setListener(receiveListener);
                    }
                    PushNotifierListener notifierListener = pushNotifierListener;
                    if (!PatchProxy.applyVoidOneRefs(notifierListener, null, KwaiLinkClient.class, "47")) {
                        PushNotifierManager.setListener(notifierListener);
                    }
                    // Stored last, so a thread that sees a non-null client also sees the listeners
                    // already registered.
                    linkClient = KwaiLinkClient.getInstance();
                }
            }
        }
        return linkClient;
    }

    public boolean enabled = true;

    /**
     * Maps each listener to the command names it asked for, filled by registerCommands.
     */
    public final Map<CommandListener, Set<String>>
            commandListeners = new ConcurrentHashMap<>();

    public CommandListener commandListener = new CommandListener() {
        @Override
        public void onCommand(String userId, String cmd, String extra) {
            // The user id is not passed on; only this listener, the command and the extra go to
            // the main thread.
            MainThreads.post(new CommandLogRunnable(this, cmd, extra));
        }
    };

    /**
     * Returns silently when the user id, token or session key is empty. Otherwise it creates the
     * client if needed and queues a ConnectTask on the signal executor, unless either patch check
     * returns a value, in which case that value is dropped and nothing is queued.
     */
    public void initLink() {
        if (StringUtils.isEmpty(getLoginInfo().getUserId()) || StringUtils.isEmpty(getLoginInfo().getServiceToken()) || StringUtils.isEmpty(getLoginInfo().getSessionKey())) {
            return;
        }
        LogHelper.errorTagged(TAG, "initLink uid = " + getLoginInfo().getUserId());
        KwaiLinkClient client = getLinkClient();
        String userId = getLoginInfo().getUserId();
        String serviceToken = getLoginInfo().getServiceToken();
        String sessionKey = getLoginInfo().getSessionKey();
        Object patchResult = PatchProxy.applyThreeRefs(userId, serviceToken, sessionKey, client, KwaiLinkClient.class, "54");
        if (patchResult != PatchProxyResult.class) {
            ((Boolean) patchResult).booleanValue();
        } else {
            if (PatchProxy.isSupport(KwaiLinkClient.class)) {
                Object fullResult = PatchProxy.applyFourRefs(Boolean.FALSE, userId, serviceToken, sessionKey, client, KwaiLinkClient.class, "55");
                if (fullResult != PatchProxyResult.class) {
                    ((Boolean) fullResult).booleanValue();
                    return;
                }
            }
            SignalExecutors.getExecutor().execute(new ConnectTask(false, userId, serviceToken, sessionKey));
        }
    }

    /**
     * Sets the three listeners again on the restarted service, marks the user as logged in, then
     * posts a ReconnectRunnable for this manager on the main thread.
     */
    public LinkStateListener linkStateListener = new LinkStateListener() {
        @Override
        public void onServiceDied() {
            LogHelper.warn("kwailink service died.");
            registerLinkListeners();

            // The credentials and sendStateListener are read before setLogin(true) and written
            // back after it, so whatever that call changes, they end up holding these earlier
            // values.
            String userId = getLoginInfo().getUserId();
            String serviceToken = getLoginInfo().getServiceToken();
            String sessionKey = getLoginInfo().getSessionKey();
            SendStateListener listener = sendStateListener;
            getLoginInfo().setLogin(true);
            getLoginInfo().userId = userId;
            getLoginInfo().serviceToken = serviceToken;
            getLoginInfo().sessionKey = sessionKey;
            sendStateListener = listener;

            LogHelper.errorTagged("KwaiSignalManager", "login uid = " + userId);

            MainThreads.post(new ReconnectRunnable(KwaiSignalManager.this));
        }
    };

    public ServiceConnectListener serviceConnectListener = new ServiceConnectListener() {
        @Override
        public void onServiceConnected() {
            LogHelper.warn("kwailink service connected.");
            // After re-registering, a state change is replayed from the cached connectState to the
            // client's current state, so connectState, the token flag and send availability match
            // the new service.
            registerLinkListeners();
            linkEventListener.onConnectStateChanged(connectState, getLinkClient().getConnectState());

        }
    };

    /**
     * For each of the three listeners, it sets the listener in its manager and then syncs it: the
     * packet listener synchronously, the other two by tasks queued on the signal executor. Each
     * step is skipped when its own patch check handles it.
     */
    public void registerLinkListeners() {
        KwaiLinkClient client = getLinkClient();

        if (!PatchProxy.applyVoidOneRefs(packetReceiveListener, client, KwaiLinkClient.class, "33")) {
            KwaiLinkLogger.info("KwaiLinkClient", "setPacketReceiveListener, listener=" + packetReceiveListener);
            PacketListenerManager.setListener(packetReceiveListener);
            KwaiLinkClient.syncPacketReceiveListener();
        }
        if (!PatchProxy.applyVoidOneRefs(linkEventListener, client, KwaiLinkClient.class, "36")) {
            KwaiLinkLogger.info("KwaiLinkClient", "setLinkEventListener, listener=" + linkEventListener);
            LinkEventListenerManager.setListener(linkEventListener);
            if (!PatchProxy.applyVoid(null, KwaiLinkClient.class, "38")) {
                SignalExecutors.getExecutor().execute(LinkEventListenerSyncTask.INSTANCE);
            }
        }
        if (!PatchProxy.applyVoidOneRefs(pushNotifierListener, client, KwaiLinkClient.class, "39")) {
            KwaiLinkLogger.info("KwaiLinkClient", "setPushNotifierListener, listener=" + pushNotifierListener);
            PushNotifierManager.setListener(pushNotifierListener);
            if (!PatchProxy.applyVoid(null, KwaiLinkClient.class, "41")) {
                SignalExecutors.getExecutor().execute(PushNotifierListenerSyncTask.INSTANCE);
            }
        }


    }

    public PacketReceiveListener packetReceiveListener = new PacketReceiveListener() {
        @Override
        public void onReceive(List<Packet> packet) {
            // When not logged in, the whole batch is dropped with only a warning; otherwise all
            // packets are logged and grouped first, then dispatched.
            if (getLoginInfo().isLogin()) {
                onRecvDs(packet);
                onRecvRs(packet);
            } else {
                LogHelper.warn("KwaiSignalManager mPacketReceiveListener but userId is 0");
            }
        }
    };

    public static KwaiSignalDispatcher getDispatcher(String userId) {
        return KwaiSignalDispatcher.get(userId);
    }

    /**
     * Registers on the dispatcher returned for a null user id.
     */
    public void registerSignalListener2(@NonNull SignalListener signalListener, String...cmds) {
        getDispatcher(null).registerSignalListener(signalListener, cmds);
    }


    @Deprecated
    public void registerCommands(@NonNull CommandListener listener, String...cmds) {
        // The lock makes the get-then-put of a new set one atomic step; the sets are plain
        // HashSets, guarded by this lock only here. Repeated calls add to the existing set,
        // duplicate names merge, and no commands leaves an empty set.
        synchronized (commandListeners) {
            Set<String> listenerCmds = commandListeners.get(listener);
            if (listenerCmds == null) {
                listenerCmds = new HashSet<>(2);
                commandListeners.put(listener, listenerCmds);
            }
            listenerCmds.addAll(Arrays.asList(cmds));
        }
    }

    /**
     * Blocks the calling thread for up to 10000 ms. It returns the response packet, or a patch's
     * packet, and null after an interrupt, a task failure, a cancellation or a timeout, each of
     * which is only logged.
     */
    public Packet sendSync(String cmd, byte[] data) {
        Packet packet = new Packet();

        packet.setCommand(cmd);
        packet.setData(data);

        KwaiLinkClient client = getLinkClient();
        Object patchResult = PatchProxy.applyObjectInt(KwaiLinkClient.class, "85", client, packet, 10000);
        Packet response;
        if (patchResult != PatchProxyResult.class) {
            response = (Packet) patchResult;
        } else {
            if (PatchProxy.isSupport(KwaiLinkClient.class)) {
                Object fullResult = PatchProxy.applyFourRefs(packet, 10000, 0, Boolean.TRUE, client, KwaiLinkClient.class, "87");
                if (fullResult != PatchProxyResult.class) {
                    return (Packet) fullResult;
                }
            }
            client.preparePacket(packet);
            SendTask sendTask = new SendTask(client, packet, 10000, 0, true);
            LinkTask task = sendTask;
            // If a patch supplies a replacement task, that task is awaited and the SendTask built
            // here is never started by this code.
            Object taskResult = PatchProxy.apply(task, LinkTask.class, "1");
            if (taskResult != PatchProxyResult.class) {
                task = (LinkTask) taskResult;
            } else {
                sendTask.start();
            }
            long timeout = 10000;
            try {
                return task.getResult(timeout, TimeUnit.MILLISECONDS);
            } catch (InterruptedException e) {
                KwaiLinkLogger.error("KwaiLinkClient", "task InterruptedException " + e.getMessage());
            } catch (ExecutionException e) {
                Throwable cause = e.getCause();
                // Failures caused by SignalTaskException are logged with just their message; other
                // causes get a generic prefix.
                if (cause != null && cause instanceof SignalTaskException) {
                    KwaiLinkLogger.error("KwaiLinkClient", e.getMessage());
                } else {
                    KwaiLinkLogger.error("KwaiLinkClient", "task ExecutionException " + e.getMessage());
                }
            } catch (CancellationException e) {
                KwaiLinkLogger.error("KwaiLinkClient", "task CancellationException " + e.getMessage());
            } catch (TimeoutException e) {
                KwaiLinkLogger.error("KwaiLinkClient",
                        "task TimeoutException, seq=" + packet.getSeqNo() + ", cmd=" + packet.getCommand());
                // On timeout the packet is also handed to a PacketTimeoutTask on the signal
                // executor, unless a patch handles it.
                if (!PatchProxy.applyVoidOneRefs(packet, client, KwaiLinkClient.class, "89")) {
                    SignalExecutors.getExecutor().execute(new PacketTimeoutTask(packet));
                }
            }
            response = null;
        }
        return response;
    }

    public ServiceCreateListener serviceCreateListener = new ServiceCreateListener(){
        @Override
        public void onServiceCreated() {
            LogHelper.warn("KwaiSignalManager service created");
        }
    };

    /**
     * Error, token and link events are forwarded to signalCallback only when one is set; with none
     * they do nothing beyond logging.
     */
    public LinkEventListener linkEventListener = new LinkEventListener() {

        @Override
        public void onLinkError(int code, String message) {
            if (signalCallback!=null){
                signalCallback.onLinkError(code,message);
            }
        }
        @Override
        public void onGetServiceToken() {
            LogHelper.warn("kwailink get servicetoken");
            if (signalCallback!=null){
                signalCallback.onGetServiceToken();
            }
        }

        @Override
        public void onLinkEvent() {
            if (signalCallback!=null){
                signalCallback.onLinkEvent();
            }
        }

        @Override
        public void onInvalidPacket() {
            LogHelper.warn("kwailink invalid packet");
        }

        @Override
        public void onLinkNotice() {
        }

        @Override
        public void onConnectStateChanged(int oldState, int newState) {
            LogHelper.debug("onLinkEventConnectStateChanged, oldState=" + oldState + ", newState=" + newState);
            // Login is only ever set to true here; a disconnected state leaves the login flag as
            // it was.
            connectState = newState;

            if (KwaiLinkClient.isConnected(newState)) {
                getLoginInfo().setLogin(true);
            }
            LoginInfo info = getLoginInfo();
            KwaiLinkClient client = getLinkClient();
            Object patchResult = PatchProxy.apply(client, KwaiLinkClient.class, "49");
            // Asks the client service whether a token and session key exist, passing Boolean.FALSE
            // as the fallback, unless a patch supplies the value.
            info.hasServiceTokenAndSessionKey = (Boolean) (patchResult == PatchProxyResult.class
                    ? KwaiLinkClient.callService("hasServiceTokeAndSessionKey", Boolean.FALSE, HasServiceTokenAndSessionKeyCall.INSTANCE)
                    : patchResult);

            // getConnectState() now returns newState, so for example a change to a connected state
            // reports available as true.
            sendStateObserver.onSendAvailableStateChanged(KwaiLinkClient.isConnected(getConnectState()));
        }

        @Override
        public void onIgnoreActionDueToLogoff() {
            boolean isLogin = getLoginInfo().isLogin();
            LogHelper.warn("kwailink ignore action due to logoff, isLogin=" + isLogin);
            // The && means the user id is parsed only when logged in; an empty or non-numeric id
            // makes Long.parseLong throw NumberFormatException out of this callback, and an id of
            // 0 or less does not reconnect.
            if (isLogin && Long.parseLong(getLoginInfo().getUserId()) > 0) {
                initLink();
            }
        }

        @Override
        public void onUpdateAppId(int appId) {
            LogHelper.warn("kwailink update appid from down packet, appId=" + appId);
            getConfig().setAppId(appId);
        }
    };

    public PushNotifierListener pushNotifierListener = new PushNotifierListener() {
        @Override
        public void onUploadLog(String extra) {
            // Log-upload notices are sent on as the command "uploadlog" with the same extra.
            onCommand("uploadlog", extra);
        }

        @Override
        public void onCommand(String cmd, String extra) {
            if (commandListener != null) {
                // Sends the command with the current user id, read at delivery time.
                commandListener.onCommand(getLoginInfo().getUserId(),cmd, extra);
            }
        }
    };


    public SendStateListener sendStateObserver = new SendStateListener() {
        // Null until the first call, so the first notification is always passed on as a change.
        public Boolean lastState = null;

        @Override
        public void onSendAvailableStateChanged(boolean available) {
            LogHelper.errorTagged(TAG, "start, signal: onSendAvailableStateChanged = " + available + ", hash = " + this);

            if (available) {
                // An app id of 0 or less counts as unknown and is fetched from the client service,
                // with 0 as fallback; a 0 result leaves it unknown, so the fetch repeats on the
                // next available notification.
                if (getConfig().getAppId() <= 0) {
                    KwaiLinkClient client = getLinkClient();
                    Object patchResult = PatchProxy.apply(client, KwaiLinkClient.class, "65");
                    int appId;
                    if (patchResult != PatchProxyResult.class) {
                        appId = ((Number) patchResult).intValue();
                    } else {
                        appId = (Integer) KwaiLinkClient.callService("getAppId", 0, GetAppIdCall.INSTANCE);
                    }
                    LogHelper.debugTagged(TAG, "get appid from sdk process: " + appId);
                    getConfig().setAppId(appId);
                }
            }
            //callback
            if (sendStateListener != null) {
                // onSendAvailableState gets every notification, while onSendAvailableStateChanged
                // below gets only changes; for true, true, false the first is called three times
                // and the second twice, with true and then false.
                sendStateListener.onSendAvailableState(available);
            }
            if (lastState != null) {
                if (available == lastState) {
                    LogHelper.warn("KwaiSignalManager onSendAvailableStateChanged but cancel , new is :" + available + " old is:" + lastState);
                    return;
                }
            }
            LogHelper.errorTagged(TAG, "start, signal: mSendStateChangeListener = " + sendStateListener);
            if (sendStateListener != null) {
                sendStateListener.onSendAvailableStateChanged(available);
            }
            // Updated only after a change is passed on; on an equal value the early return leaves
            // it as it was.
            lastState = available;
        }
    };

    /**
     * Each non-null packet goes, in list order, to the dispatcher for its own user id, and only
     * commands that dispatcher accepts are passed to handlePush with the packet data.
     */
    private void onRecvRs(List<Packet> packets) {
        if (packets == null || packets.isEmpty()) {
            return;
        }
        for (int i = 0; i < packets.size(); i++) {
            Packet packet = packets.get(i);
            if (packet != null && getDispatcher(packet.getUserId()).isAcceptCmd(packet.getCommand())) {
                getDispatcher(packet.getUserId()).handlePush(packet.getCommand(), packet.getData());
            }
        }
    }

    private void onRecvDs(List<Packet> packets) {
        if (packets == null || packets.isEmpty()) {
            return;
        }

        for (int i = 0; i < packets.size(); i++) {
            Packet packet = packets.get(i);
            if (packet != null) {
                LogHelper.debugTagged(TAG, "onRecvDS cmd=" + packet.getCommand() + ", seq=" + packet.getSeqNo());
            }
        }
        // With no scheduler set, this runs on the calling thread: null packets are dropped, the
        // rest grouped by user id into one list per user, so packets for users A, B, A become the
        // lists [A, A] and [B], and each list goes to PushConsumers.ON_NEXT, with errors sent to
        // SignalErrorHandler.
        Observable.fromIterable(packets)
                .filter(p -> p != null)
                .groupBy(Packet::getUserId)
                .flatMapSingle(Observable::toList)
                .subscribe(PushConsumers.ON_NEXT, new SignalErrorHandler(this));
    }
}

/*
 * Handles each sub-business name emitted by an Rx stream. It fetches that sub-business's client
 * config when needed, then starts conversation sync. onNext compares the remote version string
 * from the app config with the version stored in the sub-business's preferences. When
 * ClientConfigStore.shouldFetch agrees, it sends a Basic.ClientConfigGet request and either saves
 * or clears the stored config, depending on the returned version. Whether or not a fetch ran, the
 * sub-business is then recorded in ClientConfigStore.syncedSubBizs, a ConversationSyncTask is
 * queued and an EmptyPayload event is posted.
 */
package app.configsync;

import android.content.SharedPreferences;

import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.kwai.chat.sdk.signal.BizDispatcher;
import com.kwai.chat.sdk.signal.KwaiSignalManager;
import com.kwai.imsdk.callback.KwaiIMException;
import com.kwai.imsdk.internal.InternalBizManager;

import java.util.Objects;

import org.greenrobot.eventbus.EventBus;

import appcontext.AppContextHolder;
import app.proto.ClientConfigProto;
import timing.Clock;
import conversation.ConversationSyncTask;
import io.reactivex.disposables.Disposable;
import app.velvara.AppEnvironment2;
import app.model.payload.EmptyPayload;
import common.TaskExecutor;
import app.logging3.LogHelper;
import app.logging3.MethodTimer;
import metrics.GroupMetrics;
import network.NetworkUtils;
import net2.Packet;
import io.reactivex.Observer;

public class ClientConfigSyncSubscriber implements Observer {

    public final MethodTimer context;

    public ClientConfigSyncSubscriber(MethodTimer context) {
        this.context = context;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
    }

    @Override
    public void onNext(Object o) {
        // The emitted item must be a String sub-business name; any other type fails here with
        // ClassCastException.
        String subBiz = (String) o;
        LogHelper.info(context.step("start sync initConfig") + " subBiz = " + subBiz);
        String clientConfigVersion = AppEnvironment2.INSTANCE.config.getString("imcConfigVersionInfo");
        LogHelper.debugTagged("MessageSDKClient","clientConfigVersion:"+clientConfigVersion);
        ClientConfigStore store = ClientConfigStore.of(subBiz);
        SharedPreferences sp = store.getPreferences();
        int clientSdkVersion = sp.getInt("SDK_VERSION", 0);
        int localClientConfigVersion = sp.getInt("VERSION", 0);
        // A stored SDK_VERSION below 11031001, including a missing one read as 0, makes the stored
        // config count as absent. The local version then becomes 0, so any positive server version
        // counts as newer.
        if (11031001 > clientSdkVersion) {
            localClientConfigVersion = 0;
        }
        LogHelper.debugTagged("MessageSDKClient","local sp version:" + localClientConfigVersion);
        // The request, the save or clear, and all metric reporting happen only when shouldFetch
        // returns true; otherwise control goes straight to marking the sub-business synced.
        if (store.shouldFetch(clientConfigVersion, localClientConfigVersion, "imcClientConfigVersionInfo")) {
            long start = Clock.nowMillis();
            LogHelper.infoTagged("MessageSDKClient","fetch clientConfig localVersion:" + localClientConfigVersion);
            Packet response = null;
            // Without a network the request is never sent, response stays null and the else branch
            // reports error code -1.
            if (NetworkUtils.isNetworkAvailable(AppContextHolder.get())){
                ClientConfigProto.Request clientConfigRequest = new ClientConfigProto.Request();
                // Carries the local version, which is 0 when the SDK version rule above applied.
                clientConfigRequest.version = localClientConfigVersion;
                Packet clientConfigPacket = new Packet();
                clientConfigPacket.setCommand("Basic.ClientConfigGet");
                clientConfigPacket.setPayload(MessageNano.toByteArray(clientConfigRequest));
                response = KwaiSignalManager.getDispatcher(store.subBiz)
                        .sendSync(clientConfigPacket.getCommand(), clientConfigPacket.getPayload());
            }
            if (response != null) {
                try {
                    byte[] bytes = response.getPayload();
                    ClientConfigProto.Response result = MessageNano.mergeFrom(new ClientConfigProto.Response(), bytes);
                    // Only a strictly greater server version is saved, reported with flag 1; an
                    // equal or lower one clears the stored config and reports flag 0. Example:
                    // with local 5, server 7 saves version 7, while server 5 clears.
                    if (result.version > localClientConfigVersion) {
                        store.saveConfig(sp, result.config, result.version);
                        GroupMetrics.forSubBiz(store.subBiz).reportSync(result.version, 1, start);
                    } else {
                        store.clearConfig(sp);
                        GroupMetrics.forSubBiz(store.subBiz).reportSync(result.version, 0, start);
                    }
                    // a geo config requires the link client to be present
                    if (store.clientConfig != null && store.clientConfig.geo != null ) {
                        Objects.requireNonNull(KwaiSignalManager.getInstance().getLinkClient());
                        Objects.requireNonNull(KwaiSignalManager.getInstance().getLinkClient());
                    }
                } catch (InvalidProtocolBufferNanoException e) {
                    // A malformed payload is printed and reported; the stored config is neither
                    // saved nor cleared.
                    e.printStackTrace();
                    GroupMetrics.forSubBiz(store.subBiz).reportError(e);
                }
            } else {
                LogHelper.errorTagged("MessageSDKClient","fetch clientConfig response is null");
                GroupMetrics.forSubBiz(store.subBiz).reportError(new KwaiIMException(-1, "sync client config get null"));
            }
        }
        // Recorded even when the fetch was skipped or failed, using the same getStringOrMain form
        // that PendingBizFilter checks, so that filter will not pass this sub-business again.
        ClientConfigStore.syncedSubBizs.add(BizDispatcher.getStringOrMain(subBiz));
        InternalBizManager bizManager = InternalBizManager.getInstance(subBiz);
        // A missing InternalBizManager throws NullPointerException here, after the sub-business is
        // already marked synced.
        Objects.requireNonNull(bizManager);
        // Conversation sync receives the remote config version string and the current time.
        TaskExecutor.execute(new ConversationSyncTask(bizManager, clientConfigVersion, Clock.nowMillis()));
        EventBus.getDefault().post(new EmptyPayload());
    }

    /**
     * Errors and completion from upstream are ignored.
     */
    @Override
    public void onError(Throwable throwable) {

    }

    @Override
    public void onComplete() {

    }
}

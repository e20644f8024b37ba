package app.configsync;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Base64;

import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.kwai.chat.sdk.signal.BizDispatcher;

import app.logging3.LogHelper;
import app.proto.ClientConfigProto;
import appcontext.AppContextHolder;
import imclient.SyncListener;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Client config sync state shared by all sub-businesses: the sub-businesses whose config was
 * synced, and the sync listeners (those of MessageSdkClient). Each sub-business keeps its
 * client config in its own preferences.
 */
public final class ClientConfigStore {
    public static final CopyOnWriteArraySet<SyncListener> listeners = MessageSdkClient.syncListeners;

    public static final Set<String> syncedSubBizs = ConcurrentHashMap.newKeySet();

    private static final BizDispatcher<ClientConfigStore> DISPATCHER = new BizDispatcher<ClientConfigStore>() {
        @Override
        protected ClientConfigStore create(String biz) {
            return new ClientConfigStore(biz);
        }
    };

    public final String subBiz;
    public volatile ClientConfigProto.ClientConfig clientConfig;

    private ClientConfigStore(String subBiz) {
        this.subBiz = subBiz;
        String stored = getPreferences().getString("CONFIG", null);
        if (stored != null) {
            try {
                clientConfig = MessageNano.mergeFrom(new ClientConfigProto.ClientConfig(), Base64.decode(stored, Base64.DEFAULT));
            } catch (InvalidProtocolBufferNanoException | IllegalArgumentException e) {
                LogHelper.errorTaggedThrowable("ClientConfigStore", e);
            }
        }
    }

    public static ClientConfigStore of(String subBiz) {
        return DISPATCHER.get(subBiz);
    }

    public SharedPreferences getPreferences() {
        return AppContextHolder.getAppContext().getSharedPreferences("imsdk_client_config_" + BizDispatcher.getStringOrMain(subBiz), Context.MODE_PRIVATE);
    }

    public ClientConfigProto.ClientConfig getClientConfig() {
        return clientConfig;
    }

    /**
     * versionInfo is the server's JSON of config versions; the config is fetched when it names a
     * newer version under key than the stored one, or when it is missing or unreadable.
     */
    public boolean shouldFetch(String versionInfo, int localVersion, String key) {
        if (TextUtils.isEmpty(versionInfo)) {
            return true;
        }
        try {
            return new JSONObject(versionInfo).optInt(key, Integer.MAX_VALUE) > localVersion;
        } catch (JSONException e) {
            return true;
        }
    }

    public void saveConfig(SharedPreferences sp, ClientConfigProto.ClientConfig config, int version) {
        sp.edit().putInt("VERSION", version).putInt("SDK_VERSION", 11031001)
                .putString("CONFIG", config == null ? null : Base64.encodeToString(MessageNano.toByteArray(config), Base64.DEFAULT))
                .apply();
        clientConfig = config;
    }

    public void clearConfig(SharedPreferences sp) {
        sp.edit().remove("VERSION").remove("CONFIG").apply();
        clientConfig = null;
    }
}

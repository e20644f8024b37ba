/*
 * Handles a config sync response. On success, it picks the "api_and_level" entry from the
 * yodaBridgeAuth resource list, saves it under "key_bridge_auth" and hands it to
 * BridgeAuthConfigManager with source "network". BridgeAuthCache reads that same preferences key,
 * so the saved item becomes the cached content it restores later. API errors are only logged and
 * change no stored state.
 */
package app.bridge5;

import android.text.TextUtils;

import com.kwai.middleware.azeroth.net.response.AzerothApiError;
import com.kwai.robust.PatchProxy;

import app.velvara.AppEnvironment2;

import app.config.sync.ConfigContents;
import app.config.sync.ConfigResponse;
import app.config.sync.ConfigResponseData;
import app.config.sync.ResourceSyncConfig;
import app.config.sync.SyncConfigItem;

import util.JsonUtils;
import yodautil.Logger2;

import app.preload3.HybridPrefs;

import bridge.auth.BridgeAuthConfigManager;
import resource.ResourceItem;

import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

import net.sydalor.ResponseObserver;

import org.jetbrains.annotations.NotNull;

public final class EkkoUpdateCallback extends ResponseObserver {
    /**
     * Used only in the success log line.
     */
    public final String clientResources;

    public EkkoUpdateCallback(String clientResources) {
        super();
        this.clientResources = clientResources;
    }

    @Override
    public void onData(final Object res) {
        ConfigResponse config = (ConfigResponse) res;

        // If PatchProxy reports the call as handled, the response is not processed here.
        if (PatchProxy.applyVoidOneRefs(config, this, EkkoUpdateCallback.class, "1")) return;

        Intrinsics.checkParameterIsNotNull(config, "response");


        Logger2.info("BridgeAuthConfigHandler",
                "doCheckEkkoUpdate success, result:" + JsonUtils.toJson(config) + ", clientResources:$" + JsonUtils.toJson(clientResources));

        // The result code must be exactly 1. A null or any other code ends processing without
        // touching stored content.
        if (config.result == null || config.result.intValue() != 1) {
            return;
        }

        ConfigResponseData configData = config.data;

        if (configData == null) {
            return;
        }

        ConfigContents configContents = configData.contents;

        if (configContents == null) {
            return;
        }

        ResourceSyncConfig list = configContents.yodaBridgeAuth;

        if (list == null) {
            return;
        }

        // A null resource list skips everything below; an empty list falls through to item being
        // null.
        Iterable resourceItem = list.resourceList;

        ResourceItem item;

        if (resourceItem != null) {
            Iterator i = resourceItem.iterator();
            // first entry whose id is "api_and_level", or null
            while (true) {
                if (i.hasNext()) {
                    item = (ResourceItem) i.next();
                    if (!TextUtils.equals(item.resourceId, "api_and_level")) {
                        continue;
                    }
                } else {
                    // No entry matched, so item is null and nothing is saved or set.
                    item = null;
                }
                break;
            }

            if (item != null) {
                // An entry without its own sync time takes the lastSyncTime of the enclosing
                // yodaBridgeAuth config. It stays null when that config has none.
                if (item.lastSyncTime == null) {
                    SyncConfigItem yodaBridgeAuth;
                    ConfigResponseData data = config.data;
                    if (data == null) {
                        yodaBridgeAuth = null;
                    }
                    else {
                        ConfigContents contents = data.contents;
                        if (contents == null) {
                            yodaBridgeAuth = null;
                        }
                        else {
                            yodaBridgeAuth = contents.yodaBridgeAuth;
                        }
                    }

                    Long lastSyncTime = null;

                    if (yodaBridgeAuth != null) {
                        Long time = yodaBridgeAuth.lastSyncTime;
                        lastSyncTime = time;
                    }

                    item.lastSyncTime = lastSyncTime;
                }

                // The item is persisted before the manager is updated. Unlike the cache path, this
                // sets the content no matter what is already loaded, so network data replaces
                // cached data.
                HybridPrefs.putObjectQuietly(AppEnvironment2.INSTANCE.getContext(), "key_bridge_auth", item);
                BridgeAuthConfigManager.companion.setBridgeAuthContent(item, "network");
            }
        }
    }

    @Override
    public void onApiError(@NotNull AzerothApiError e) {
        if (PatchProxy.applyVoidOneRefs(e, this, EkkoUpdateCallback.class, "2")) return;

        Intrinsics.checkParameterIsNotNull(e, "e");
        // The error is logged with its stack, and both the saved preference and the manager
        // content keep their previous values.
        Logger2.e("BridgeAuthConfigHandler", e);
    }
}

/*
 * Gson-mapped query for the yoda_bridge_auth config, holding the last sync time, a query type
 * string and the ConfigQueryScene that triggered it, each under the JSON name shown.
 */
package app.config.sync;

import com.kwai.yoda.api.ekko.ConfigQueryScene;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.JvmField;

import org.jetbrains.annotations.Nullable;

public final class YodaAuthQuery {

    @SerializedName("lastSyncTime")
    @Nullable
    @JvmField
    public Long lastSyncTime;

    @SerializedName("queryType")
    @Nullable
    @JvmField
    public String queryType;

    @SerializedName("triggerEvent")
    @Nullable
    @JvmField
    public ConfigQueryScene triggerEvent;
}

/*
 * Holds two nullable Long costs that Gson reads and writes under the bridge_api_list_cost and
 * refresh_bridge_api_list_cost keys.
 */
package app.session3;

import kotlin.jvm.JvmField;

import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.Nullable;

public final class BridgeApiCostInfo {

    @SerializedName("bridge_api_list_cost")
    @Nullable
    @JvmField
    public Long bridgeApiListCost;

    @SerializedName("refresh_bridge_api_list_cost")
    @Nullable
    @JvmField
    public Long refreshBridgeApiListCost;
}

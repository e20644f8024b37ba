package app.session3;

import org.jetbrains.annotations.Nullable;

/**
 * Two optional cost values. Both start null until they are assigned.
 */
public final class BridgeApiCostInfo {

    @ag.c_2("bridge_api_list_cost")
    @Nullable
    @qn3.e_2
    public Long bridgeApiListCost;

    @ag.c_2("refresh_bridge_api_list_cost")
    @Nullable
    @qn3.e_2
    public Long refreshBridgeApiListCost;
}

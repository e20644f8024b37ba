package app.config.sync;

import ag.c_2;
import qn3.e_2;

import org.jetbrains.annotations.Nullable;

/**
 * Top-level config reply; result and data may both be null, so check first.
 */
public final class ConfigResponse {

    @c_2("laneId")
    @Nullable
    @e_2
    public String laneId;

    @c_2("result")
    @Nullable
    @e_2
    public Integer result;

    @c_2("data")
    @Nullable
    @e_2
    public ConfigResponseData data;
}

package app.config.sync;

import com.kwai.yoda.api.ekko.ConfigQueryScene;

import ag.c_2;
import qn3.e_2;

import org.jetbrains.annotations.Nullable;

/**
 * Query parameters for bridge auth config; every field may be null when absent.
 */
public final class YodaAuthQuery {

    @c_2("lastSyncTime")
    @Nullable
    @e_2
    public Long lastSyncTime;

    @c_2("queryType")
    @Nullable
    @e_2
    public String queryType;

    @c_2("triggerEvent")
    @Nullable
    @e_2
    public ConfigQueryScene triggerEvent;
}

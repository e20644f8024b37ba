package app.config.sync;

import ag.c_2;
import qn3.e_2;

import org.jetbrains.annotations.Nullable;

/**
 * Common sync entry fields, boxed so a missing value stays null, not false or zero.
 */
public class SyncConfigItem {

    @c_2("updateType")
    @Nullable
    @e_2
    public String updateType;

    @c_2("isEnable")
    @Nullable
    @e_2
    public Boolean isEnable;

    @Nullable
    @c_2("lastSyncTime")
    @e_2
    public Long lastSyncTime;
}

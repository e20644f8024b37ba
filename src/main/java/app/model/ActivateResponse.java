package app.model;

import com.google.gson.annotations.SerializedName;
import com.kuaishou.gifshow.network.freetraffic.model.FreeTrafficInfo;

/**
 * The server's answer to a free-traffic activation: the device state of the activated SIM (none when
 * the activation found no plan).
 */
public class ActivateResponse {
    @SerializedName("deviceStat")
    public FreeTrafficInfo mDeviceStat;
}

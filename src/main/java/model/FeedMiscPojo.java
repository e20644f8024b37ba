package model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class FeedMiscPojo implements Serializable {
    @SerializedName("deviceBit")
    public String mDeviceBit;
    @SerializedName("userRecoBit")
    public long mUserRecoBit;
}

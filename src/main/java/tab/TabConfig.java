package tab;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A tab config the server sends; it is valid for expireTimeInterval seconds from when it is stored.
 */
public class TabConfig implements Serializable {
    @SerializedName("expireTimeInterval")
    public long mExpireTimeInterval;

    @SerializedName("expireTime")
    public long mExpireTime;

    public void calculateExpireTime() {
        mExpireTime = System.currentTimeMillis() + mExpireTimeInterval * 1000L;
    }
}

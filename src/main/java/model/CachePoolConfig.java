package model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Remote switches of the danmaku SDK's object and drawing cache pools.
 */
public class CachePoolConfig implements Serializable {
    @SerializedName("enableObjectPool")
    public boolean enableObjectPool;
    @SerializedName("enableDrawingCachePool")
    public boolean enableDrawingCachePool;
}

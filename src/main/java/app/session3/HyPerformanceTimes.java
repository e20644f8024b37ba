/*
 * Groups seven nullable Long timestamps for Gson: three start and end pairs plus a single appLife
 * end.
 */
package app.session3;

import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.Nullable;

public final class HyPerformanceTimes {

    @SerializedName("hy_init_start")
    @Nullable
    public Long hyInitStart;

    @SerializedName("hy_init_end")
    @Nullable
    public Long hyInitEnd;

    @SerializedName("hy_storage_start")
    @Nullable
    public Long hyStorageStart;

    @SerializedName("hy_storage_end")
    @Nullable
    public Long hyStorageEnd;

    /**
     * Keys mix snake and camel case, as in hy_cacheInit_start, so they must stay exactly as
     * written to match the JSON.
     */
    @SerializedName("hy_cacheInit_start")
    @Nullable
    public Long hyCacheInitStart;

    @SerializedName("hy_cacheInit_end")
    @Nullable
    public Long hyCacheInitEnd;

    @SerializedName("hy_appLife_end")
    @Nullable
    public Long hyAppLifeEnd;
}

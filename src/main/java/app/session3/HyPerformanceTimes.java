package app.session3;

import org.jetbrains.annotations.Nullable;

/**
 * Start and end pairs for init, storage and cache init, plus a lone end time for app life. Each
 * may be null.
 */
public final class HyPerformanceTimes {

    @ag.c_2("hy_init_start")
    @Nullable
    public Long hyInitStart;

    @ag.c_2("hy_init_end")
    @Nullable
    public Long hyInitEnd;

    @ag.c_2("hy_storage_start")
    @Nullable
    public Long hyStorageStart;

    @ag.c_2("hy_storage_end")
    @Nullable
    public Long hyStorageEnd;

    @ag.c_2("hy_cacheInit_start")
    @Nullable
    public Long hyCacheInitStart;

    @ag.c_2("hy_cacheInit_end")
    @Nullable
    public Long hyCacheInitEnd;

    @ag.c_2("hy_appLife_end")
    @Nullable
    public Long hyAppLifeEnd;
}

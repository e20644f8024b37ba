package app.session3;

import com.kwai.robust.PatchProxy;

import org.jetbrains.annotations.Nullable;

public final class PageFinishInfo {

    @ag.c_2("finish_reason")
    @Nullable
    @qn3.e_2
    public String finishReason;

    @ag.c_2("start_load_time")
    @Nullable
    @qn3.e_2
    public Long startLoadTime;

    @ag.c_2("load_error_time")
    @Nullable
    @qn3.e_2
    public Long loadErrorTime;

    @ag.c_2("load_success_time")
    @Nullable
    @qn3.e_2
    public Long loadSuccessTime;

    @ag.c_2("finish_time")
    @Nullable
    @qn3.e_2
    public Long finishTime;

    @ag.c_2("has_shown")
    @Nullable
    @qn3.e_2
    public Boolean hasShown;

    /**
     * hasShown reads false rather than null until it is set. If the patch hook handles
     * construction, it stays null.
     */
    public PageFinishInfo() {
        if (PatchProxy.applyVoid(this, PageFinishInfo.class, "1")) {
            return;
        }
        hasShown = Boolean.FALSE;
    }
}

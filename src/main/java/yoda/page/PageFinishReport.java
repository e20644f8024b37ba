package yoda.page;

import org.jetbrains.annotations.Nullable;

public final class PageFinishReport {

    @ag.c_2("url")
    @Nullable
    public String url;

    @ag.c_2("finished_reason")
    @Nullable
    public String finishedReason;

    @ag.c_2("error_msg")
    @Nullable
    public String errorMsg;

    /**
     * The no-argument form sets url to an empty string, not null. Reason and error message stay
     * null.
     */
    public PageFinishReport() {
        this("", null, null);
    }

    public PageFinishReport(@Nullable String url, @Nullable String finishedReason, @Nullable String errorMsg) {
        this.url = url;
        this.finishedReason = finishedReason;
        this.errorMsg = errorMsg;
    }
}

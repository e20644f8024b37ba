/*
 * Gson-mapped report of a finished page: its url, the reason it finished and an error message,
 * stored under snake_case JSON keys.
 */
package yoda.page;

import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.Nullable;

public final class PageFinishReport {

    @SerializedName("url")
    @Nullable
    public String url;

    @SerializedName("finished_reason")
    @Nullable
    public String finishedReason;

    @SerializedName("error_msg")
    @Nullable
    public String errorMsg;

    /**
     * Starts with an empty url and with no reason and no error.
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

/*
 * Serializable holder for a single report URL, which Gson maps from the JSON key reportUrl through
 * @SerializedName.
 */
package app.report;

import com.google.gson.annotations.SerializedName;

import com.kwai.robust.PatchProxy;

import java.io.Serializable;

import org.jetbrains.annotations.NotNull;

public final class ReportInfo implements Serializable {

    @NotNull
    public static final ReportInfoCompanion Companion = new ReportInfoCompanion();
    /**
     * A fixed serialVersionUID keeps earlier serialized instances readable for as long as the
     * field layout stays compatible.
     */
    public static final long serialVersionUID = 8039695302020688144L;

    @SerializedName("reportUrl")
    @NotNull
    public String reportUrl;

    @NotNull
    public final String getReportUrl() {
        return this.reportUrl;
    }

    public final void setReportUrl(@NotNull String reportUrl) {
        if (PatchProxy.applyVoidOneRefs(reportUrl, this, ReportInfo.class, "2")) {
            return;
        }
        this.reportUrl = reportUrl;
    }

    /**
     * The empty-string default is set only when PatchProxy.applyVoid returns false; when it
     * returns true, reportUrl stays null.
     */
    public ReportInfo() {
        if (!PatchProxy.applyVoid(this, ReportInfo.class, "1")) {
            this.reportUrl = "";
        }
    }

    public static final class ReportInfoCompanion {
        public ReportInfoCompanion() {
        }
    }
}

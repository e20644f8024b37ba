/*
 * Holds a value type of one boolean that tells a Converter whether to collect VOD stats. Equality,
 * hash and text form all derive from that flag alone.
 */
package app.garletec;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ReportDataCollectParam {
    public boolean enableGetVodStat;

    public ReportDataCollectParam() {
        // The no-arg form means the flag is false.
        this(false);
    }

    public ReportDataCollectParam(boolean enableGetVodStat) {
        if (PatchProxy.applyVoidBoolean(ReportDataCollectParam.class, "1", this, enableGetVodStat)) {
            return;
        }
        this.enableGetVodStat = enableGetVodStat;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        // Any other ReportDataCollectParam with the same flag is equal.
        return (obj instanceof ReportDataCollectParam) && this.enableGetVodStat == ((ReportDataCollectParam) obj).enableGetVodStat;
    }

    @Override
    public int hashCode() {
        // The hash is 1 for true and 0 for false, so equal objects hash alike.
        boolean enableGetVodStat = this.enableGetVodStat;
        if (enableGetVodStat) {
            return 1;
        }
        return enableGetVodStat ? 1 : 0;
    }

    @Override
    @NotNull
    public String toString() {
        Object apply = PatchProxy.apply(this, ReportDataCollectParam.class, "3");
        // Example: with the flag true, this gives "ReportDataCollectParam(enableGetVodStat=true)".
        return apply != PatchProxyResult.class ? (String) apply : "ReportDataCollectParam(enableGetVodStat=" + this.enableGetVodStat + ')';
    }
}

/*
 * Holds scroll data: a Double score, a scroll flag and a time, all nullable and serialized under
 * score, scroll and time.
 */
package app.session3;

import com.google.gson.annotations.SerializedName;

import com.kwai.robust.PatchProxy;

import org.jetbrains.annotations.Nullable;

public final class ScrollInfo {

    @SerializedName("score")
    @Nullable
    public Double score;

    @SerializedName("scroll")
    @Nullable
    public Boolean scroll;

    @SerializedName("time")
    @Nullable
    public Long timeInMillis;

    public ScrollInfo() {
        // Delegates with all nulls, which also gives Gson a no-arg constructor to use when
        // reading.
        this(null, null, null);
    }

    public ScrollInfo(@Nullable Double score, @Nullable Boolean scroll, @Nullable Long timeInMillis) {
        // If PatchProxy handles the call, the three fields stay null.
        if (PatchProxy.applyVoidThreeRefs(score, scroll, timeInMillis, this, ScrollInfo.class, "1")) {
            return;
        }
        this.score = score;
        this.scroll = scroll;
        this.timeInMillis = timeInMillis;
    }
}

/*
 * Gson-mapped settings: an enable flag, two event-kind flags and an int strategy, plus a one-line
 * toString.
 */
package app.monitor2;

import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.NotNull;

public final class ViewTreeNpeMonitorConfig {
    @SerializedName("enable")
    public boolean enable;
    @SerializedName("monitorTouchEvent")
    public boolean monitorTouchEvent;
    @SerializedName("monitorTraversalEvent")
    public boolean monitorTraversalEvent;
    /**
     * JSON keys that are absent leave the Java defaults, so a missing config reads as disabled
     * with strategy 0.
     */
    @SerializedName("traceStrategy")
    public int traceStrategy;

    public final boolean isEnable() {
        return this.enable;
    }

    @Override
    @NotNull
    public String toString() {
        // The label spells NPE in capitals, unlike the class name.
        return "ViewTreeNPEMonitorConfig(enable=" + this.enable + ", monitorTouchEvent=" + this.monitorTouchEvent + ", monitorTraversalEvent=" + this.monitorTraversalEvent + ", traceStrategy=" + this.traceStrategy + ")";
    }
}

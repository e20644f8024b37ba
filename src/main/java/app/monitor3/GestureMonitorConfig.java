/*
 * Gson binding for monitor settings: four boolean switches for long-press, swipe, tap and
 * screen-cover monitoring, plus a float sampleRatio, each read from the JSON key matching its
 * field name; absent keys leave false or 0.
 */
package app.monitor3;

import com.google.gson.annotations.SerializedName;

public final class GestureMonitorConfig {
   @SerializedName("enableLongPressGestureMonitor")
   public boolean enableLongPressGestureMonitor;
   @SerializedName("enableSwipeGestureMonitor")
   public boolean enableSwipeGestureMonitor;
   @SerializedName("enableTapGestureMonitor")
   public boolean enableTapGestureMonitor;
   @SerializedName("enableScreenCoverMonitor")
   public boolean enableScreenCoverMonitor;
   @SerializedName("sampleRatio")
   public float sampleRatio;
}

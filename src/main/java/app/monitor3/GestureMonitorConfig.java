package app.monitor3;

import ag.c_2;

/**
 * Fields left unset keep Java defaults: false for each switch and 0 for sampleRatio.
 */
public final class GestureMonitorConfig {
   @c_2("enableLongPressGestureMonitor")
   public boolean enableLongPressGestureMonitor;
   @c_2("enableSwipeGestureMonitor")
   public boolean enableSwipeGestureMonitor;
   @c_2("enableTapGestureMonitor")
   public boolean enableTapGestureMonitor;
   @c_2("enableScreenCoverMonitor")
   public boolean enableScreenCoverMonitor;
   @c_2("sampleRatio")
   public float sampleRatio;
}

// Stand-in for the live player adapter's statistics holder: keeps the last value reported to it.
package com.kuaishou.live.playeradapter.statistics;

public class PlayerStatistics {
    public String lastValue;
}

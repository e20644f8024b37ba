// Stand-in for the Kwai logger SDK's LPS spine scene: one busy second and its log count.
package com.kwai.logger.lps;

public class SpineScene {
    public final long second;
    public final long count;

    public SpineScene(long second, long count) {
        this.second = second;
        this.count = count;
    }
}

package model;

import java.io.Serializable;

/**
 * Remote config of the send-danmaku guide.
 */
public class SendGuideConfig implements Serializable {
    public int minPlayCount;
    public int minPlayDuration;
    public int maxShowCount;
    public int showInterval;
    public int showDuration;
    public String text;

    public SendGuideConfig(int minPlayCount, int minPlayDuration, int maxShowCount, int showInterval, int showDuration, String text) {
        this.minPlayCount = minPlayCount;
        this.minPlayDuration = minPlayDuration;
        this.maxShowCount = maxShowCount;
        this.showInterval = showInterval;
        this.showDuration = showDuration;
        this.text = text;
    }
}

// Stand-in for the Kwai live player SDK's stream quality entry.
package com.kwai.video.waynelive.quality;

public class LiveQualityItem {
    public String mQualityType;

    public LiveQualityItem(String qualityType) {
        this.mQualityType = qualityType;
    }

    public static LiveQualityItem SuperQuality() {
        return new LiveQualityItem("SUPER");
    }

    public static LiveQualityItem HighQuality() {
        return new LiveQualityItem("HIGH");
    }

    public static LiveQualityItem StandardQuality() {
        return new LiveQualityItem("STANDARD");
    }
}

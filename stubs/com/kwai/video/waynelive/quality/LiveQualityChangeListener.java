// Stand-in for the Kwai live player SDK's quality change listener.
package com.kwai.video.waynelive.quality;

public interface LiveQualityChangeListener {
}

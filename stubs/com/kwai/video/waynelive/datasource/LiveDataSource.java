// Stand-in for the Kwai live player SDK's data source (the stream URL lists of one live room).
package com.kwai.video.waynelive.datasource;

import java.util.ArrayList;
import java.util.List;

public class LiveDataSource {
    public List<?> mPlayUrls = new ArrayList<>();
    public List<?> mLiveAdaptiveManifests = new ArrayList<>();
    public List<?> mMultiResolutionPlayUrls = new ArrayList<>();
    public List<?> mWebRTCAdaptiveManifests = new ArrayList<>();
}

// Stand-in for the Kwai live player SDK's Raven parameters: the play urls and the anchor.
package com.kwai.video.waynelive.datasource;

import java.util.ArrayList;
import java.util.List;

public class LiveRavenParam {
    public List<String> mUrlList = new ArrayList<>();
    public String mAnchorId;
}

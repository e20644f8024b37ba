// Stand-in for the Kwai live player SDK's once-a-second QoS tick listener.
package com.kwai.video.waynelive.qosmoniter;

import com.kwai.player.qos.KwaiQosInfo;

public interface LivePlayerQosListener {
    void onTickQosInfo(KwaiQosInfo info);
}

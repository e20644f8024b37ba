// Stand-in for the Wayne player SDK's end-of-playback report hook.
package com.kwai.video.wayne.player.logreport;

import com.kwai.player.qos.KwaiPlayerResultQos;

public interface DataReporter {
    void report(KwaiPlayerResultQos qos);
}

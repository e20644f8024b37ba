// Stand-in for the Kwai media player SDK's manifest representation filter.
package com.kwai.video.player.mid.manifest.v2.filter;

public interface RepresentationFilter {
    enum ErrCode {
        CODE_NO_ERR
    }
}

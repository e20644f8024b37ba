// Stand-in for the Kwai Wayne player SDK's media player API that IWaynePlayer extends.
package com.kwai.video.wayne.player.main;

public interface IMediaPlayerApi {
    void setKwaivppExtJson(int type, String json);
}

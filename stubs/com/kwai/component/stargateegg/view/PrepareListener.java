// Stand-in for the Stargate egg component's player callbacks (com.kwai.component.stargateegg): the video is
// prepared, the video ended.
package com.kwai.component.stargateegg.view;

public interface PrepareListener {
    void onPrepared();

    void onEnd();
}

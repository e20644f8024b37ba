// Stands in for the WebView kernel's media player factory interface, through which the kernel asks the host for players.
package com.kuaishou.webkit.extension.media;

public interface KsMediaPlayerFactory {
    IKsMediaPlayer createLive(CreateLiveParams params);

    IKsMediaPlayer create(CreateParams params);

    IKsMediaPlayer create();

    interface CreateLiveParams {
        String liveSrc();
    }

    interface CreateParams {
        String type();

        boolean transparent();

        boolean accurateSeek();

        int startTime();

        int endTime();

        int loopCount();

        String extras();
    }
}

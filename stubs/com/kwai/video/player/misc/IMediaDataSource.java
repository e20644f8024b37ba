// Stand-in for the Kwai media player SDK's custom data source: the player reads media bytes through it.
package com.kwai.video.player.misc;

import java.io.IOException;

public interface IMediaDataSource {
    int readAt(long position, byte[] buffer, int offset, int size) throws IOException;

    long getSize() throws IOException;

    void close() throws IOException;
}

// Stand-in for the Kwai live player SDK's error listener; true means the error was handled.
package com.kwai.video.waynelive.listeners;

public interface LivePlayerErrorListener {
    boolean onError(int what, int extra);
}

/*
 * Service2 extension exposing one video-playing AFK check.
 */
package afk.detector;

import plugin3.Service2;

public interface AfkPluginExtension extends Service2 {
    boolean isVideoPlayingAfk();
}

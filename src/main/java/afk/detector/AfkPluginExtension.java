package afk.detector;

import service.Service;

/**
 * Registered as a service, with a single video-playing query.
 */
public interface AfkPluginExtension extends Service {
    boolean isVideoPlayingAfk();
}

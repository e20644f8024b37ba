package config;

/**
 * Whether a slide feed also gets the author's profile feed, and how: loaded in both directions
 * around a position, and whether to preload it.
 */
public class ProfileFeedConfig {
    public boolean enabled;
    public boolean bidirectional;
    public int position;
    public boolean preload;

    public boolean isEnabled() {
        return enabled;
    }
}

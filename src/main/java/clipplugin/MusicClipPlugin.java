package clipplugin;

/**
 * The music clip feature as the clip builder sees it: which clip page to open, and a call when it
 * has been launched.
 */
public interface MusicClipPlugin {
    /**
     * True opens the clip page, false the anchor clip page.
     */
    boolean useClipActivity();

    void onClipActivityLaunched(String activityName, int enterType, int maxTime);
}

/*
 * Contract a comment panel controller follows to track attachment, playback position and the god,
 * sub and live mode flags.
 */
package app.comment.panel;

public interface CommentPanelController {

    void onAttach();

    void onDetach();

    void start();

    void seekTo(long videoTime);

    void resume();

    void pause();

    void updateFlags(boolean enableGod, boolean isSubMode, boolean isLiveMode);
}

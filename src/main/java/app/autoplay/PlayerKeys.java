/*
 * Declares string constants, all deprecated, whose values equal their own names, so each key reads
 * the same as its identifier.
 */
package app.autoplay;

public interface PlayerKeys {

    @Deprecated
    String AUTO_PLAY_PAUSE_RELEASE_PLAYER = "AUTO_PLAY_PAUSE_RELEASE_PLAYER";

    @Deprecated
    String HOST_PLAY_UPDATE_STATE = "HOST_PLAY_UPDATE_STATE";

    @Deprecated
    String HOST_PLAY_PLAYER_MANAGER = "HOST_PLAY_PLAYER_MANAGER";

    @Deprecated
    String AUTO_PLAY_MANAGER_WRAPPER = "AUTO_PLAY_MANAGER_WRAPPER";

    @Deprecated
    String HOST_PLAY_SWITCH_INTERCEPTOR = "HOST_PLAY_SWITCH_INTERCEPTOR";
}

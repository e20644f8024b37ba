/*
 * Read-only set of values a live player is configured from: stream, ids, policy, flags.
 */
package app.live.player4;

public interface LivePlayConfig {

    int getStreamType();

    boolean isFollowing();

    String getClientId();

    String getLiveStreamId();

    String getLivePolicy();

    String getServerExpTag();

    boolean isFriend();

    int getRacePolicyVersion();
}

/*
 * Static helpers that derive player settings from a LivePlayConfig, plus fromFeed, which adapts a
 * LiveStreamFeed to that interface. The adapter reads values on each call instead of copying them.
 * It keeps the config object that the feed held when fromFeed ran, but looks up the feed's user on
 * every call. Following and friend state therefore track later changes to feed.mUser, while a
 * later change to feed.mConfig is not seen.
 */
package app.live.player4;

import com.kuaishou.android.live.model.QLivePlayConfig;
import com.kuaishou.android.model.feed.LiveStreamFeed;
import com.kuaishou.live.basic.model.StreamType;
import com.kwai.framework.model.user.User;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import app.data.gson.GsonConfig;

public final class LivePlayConfigs {

    /**
     * Like every helper above fromFeed, this returns a constant and never reads config, so a null
     * argument is accepted.
     */
    public static boolean isAutoPlay(LivePlayConfig config) {
        return false;
    }

    public static int getStreamType(LivePlayConfig config) {
        return StreamType.VIDEO.toInt();
    }

    public static int getPriority(LivePlayConfig config) {
        return 1;
    }

    public static String getSourceTag(LivePlayConfig config) {
        return "";
    }

    public static String getTagFallback(LivePlayConfig config) {
        return "";
    }

    public static String getPlayerTag(LivePlayConfig config) {
        return "";
    }

    public static boolean isMuted(LivePlayConfig config) {
        return false;
    }

    /**
     * feed.mConfig is read right away, so a null feed throws NullPointerException here, while a
     * null config only surfaces when a getter dereferences it.
     */
    public static LivePlayConfig fromFeed(LiveStreamFeed feed) {
        QLivePlayConfig config = feed.mConfig;
        return new LivePlayConfig() {
            @Override
            public int getStreamType() {
                return config.mStreamType;
            }

            @Override
            public boolean isFollowing() {
                // A result other than the PatchProxyResult.class sentinel replaces the computed
                // value; the sentinel itself means fall through to the code below.
                Object proxyResult = PatchProxy.apply(this, getClass(), "3");
                if (proxyResult != PatchProxyResult.class) {
                    return (Boolean) proxyResult;
                }
                User user = feed.mUser;
                // A feed with no user counts as not following, and a pending follow request counts
                // as following.
                return user != null && user.isFollowingOrFollowRequesting();
            }

            @Override
            public String getClientId() {
                return config.mStat.mClientId;
            }

            @Override
            public String getLiveStreamId() {
                return config.mLiveStreamId;
            }

            @Override
            public String getLivePolicy() {
                Object proxyResult = PatchProxy.apply(this, getClass(), "1");
                if (proxyResult != PatchProxyResult.class) {
                    return (String) proxyResult;
                }
                // The policy object is serialized to a new JSON string on every call, using the
                // shared Gson instance.
                return GsonConfig.GSON.toJson(config.mLivePolicy);
            }

            @Override
            public String getServerExpTag() {
                return config.mServerExpTag;
            }

            @Override
            public boolean isFriend() {
                Object proxyResult = PatchProxy.apply(this, getClass(), "4");
                if (proxyResult != PatchProxyResult.class) {
                    return (Boolean) proxyResult;
                }
                User user = feed.mUser;
                // A null user gives false rather than an exception.
                return user != null && user.isFriend();
            }

            @Override
            public int getRacePolicyVersion() {
                Object proxyResult = PatchProxy.apply(this, getClass(), "2");
                if (proxyResult != PatchProxyResult.class) {
                    return ((Number) proxyResult).intValue();
                }
                return config.getRacePolicyVersion();
            }
        };
    }
}

/*
 * Holds feed options copied from a builder in one step: callers set the builder's public fields
 * directly, then pass the builder to the constructor.
 */
package app.feed;

import com.kwai.feature.api.feed.detail.router.DetailPlayConfig;
import com.kwai.robust.PatchProxy;

public class FeedConfig {

    public DetailPlayConfig.PlayOptions playConfig;
    public String name;
    public boolean flagA;
    public boolean flagB;
    public boolean flagC;
    public int position;
    public boolean active;
    public String tag;
    public int[] ranges;

    /**
     * Fields active and tag are not copied from the builder, so they stay false and null until set
     * directly; ranges keeps the builder's own array, so later changes to it show in both.
     */
    public FeedConfig(FeedConfigBuilder builder) {
        // When the patch proxy reports it handled the call, the constructor returns before any
        // copy, leaving position at 0 and every other field at its default.
        if (PatchProxy.applyVoidOneRefs(builder, this, FeedConfig.class, "2")) {
            return;
        }
        position = -1;
        flagA = builder.flagA;
        flagB = builder.flagB;
        flagC = builder.flagC;
        position = builder.position;
        name = builder.name;
        ranges = builder.ranges;
        playConfig = builder.playConfig;
    }

    public static final class FeedConfigBuilder {
        public DetailPlayConfig.PlayOptions playConfig;
        public int[] ranges;
        public String name;
        public boolean flagA, flagB, flagC;
        public int position;
    }
}

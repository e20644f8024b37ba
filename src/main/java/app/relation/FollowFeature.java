/*
 * Singleton logger for follow features named "Follow", created lazily when the holder class first
 * loads through getInstance.
 */
package app.relation;

import logging.BaseLogger;

public class FollowFeature extends BaseLogger {
    private static final class FollowFeatureHolder {
        private static final FollowFeature INSTANCE = new FollowFeature();
    }

    public static FollowFeature getInstance() {
        return FollowFeatureHolder.INSTANCE;
    }

    private FollowFeature() {
        super("Follow", false);
    }
}

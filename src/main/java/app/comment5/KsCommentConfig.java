/*
 * Lazily created singleton logger tagged "KsComment"; the holder class defers construction until
 * it is first used, as through getInstance.
 */
package app.comment5;

import logging.BaseLogger;

public class KsCommentConfig extends BaseLogger {
    public KsCommentConfig() {
        super("KsComment", false);
    }

    public static KsCommentConfig getInstance() {
        return InstanceHolder.instance;
    }

    public static final class InstanceHolder {
        public static final KsCommentConfig instance = new KsCommentConfig();
    }
}

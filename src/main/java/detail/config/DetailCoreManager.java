/*
 * Shared DetailCoreManager created lazily: the nested Holder class, and with it the instance, is
 * initialized only on the first getInstance call, and JVM class initialization makes that creation
 * happen once.
 */
package detail.config;

import logging.BaseLogger;

public final class DetailCoreManager extends BaseLogger {
    public static DetailCoreManager getInstance() {
        return DetailCoreManager.Holder.INSTANCE;
    }

    public static final class Holder {
        public static final DetailCoreManager INSTANCE = new DetailCoreManager();
    }

    public DetailCoreManager() {
        super("DetailCore", false);
    }
}

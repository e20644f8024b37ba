package listener;

import logging.KdsLog;

/**
 * KrnManager's config listener: logs each changed config it is told of.
 */
public final class ListenerImpl implements ConfigListener {
    @Override
    public void onConfigChanged(Object config) {
        KdsLog.info("KrnManager config changed: " + config);
    }
}

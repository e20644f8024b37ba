package share.panel;

import model.ShareEventData;

/**
 * Asks a factory for the task of a share event with the configuration's method and channel.
 */
public final class ShareTaskFactories {
    private ShareTaskFactories() {
    }

    public static <T extends ShareConfiguration> ShareTaskBase buildTask(ShareTaskFactory<T> factory, ShareEventData.ShareObject data, T conf, ActionUri urlMgr) {
        if (!factory.available()) {
            return null;
        }
        if (data == null) {
            return factory.buildTask(null, conf, conf.getShareMethod(), conf.getShareChannel(), urlMgr);
        }
        return factory.buildTask(data.mShareObject, conf, data.mShareMethod, data.mShareMode, urlMgr);
    }
}

package share.panel;

import share.model.ShareModel;

/**
 * Asks a factory for the task of a share event with the configuration's method and channel.
 */
public final class ShareTaskFactories {
    private ShareTaskFactories() {
    }

    public static <T extends ShareConfiguration> ShareTaskBase buildTask(ShareTaskFactory<T> factory, ShareModel.ShareData data, T conf, ActionUri urlMgr) {
        if (!factory.available()) {
            return null;
        }
        return factory.buildTask(data, conf, conf.getShareMethod(), conf.getShareChannel(), urlMgr);
    }
}

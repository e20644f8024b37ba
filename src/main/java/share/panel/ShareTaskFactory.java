package share.panel;

import share.model.ShareModel;

/**
 * Builds the share task for an event, or null when it cannot handle it so another factory is tried.
 */
public interface ShareTaskFactory<T> {
    boolean available();

    ShareTaskBase buildTask(ShareModel.ShareData data, T conf, String shareMethod, String shareChannel, ActionUri urlMgr);

    default ShareTaskBase create(ShareModel.ShareData data, T conf, String shareMethod, String shareChannel, ActionUri urlMgr) {
        return DefaultImpls.create(this, data, conf, shareMethod, shareChannel, urlMgr);
    }

    final class DefaultImpls {
        public static <T> ShareTaskBase create(ShareTaskFactory<T> factory, ShareModel.ShareData data, T conf, String shareMethod, String shareChannel, ActionUri urlMgr) {
            if (data == null || !factory.available()) {
                return null;
            }
            return factory.buildTask(data, conf, shareMethod, shareChannel, urlMgr);
        }
    }
}

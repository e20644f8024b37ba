package share.panel;

import model.ShareEventData;

/**
 * Builds the share task for an event, or null when it cannot handle it so another factory is tried.
 */
public interface ShareTaskFactory<T> {
    boolean available();

    ShareTaskBase buildTask(ShareEventData.ShareObject data, T conf, String shareMethod, String shareChannel, ActionUri urlMgr);
}

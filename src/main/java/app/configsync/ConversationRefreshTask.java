/*
 * Runnable that refreshes the ConversationManager instance for its bizId; ConversationInitMapper
 * queues it during conversation setup.
 */
package app.configsync;

import app.im.conversation.ConversationManager;

public final class ConversationRefreshTask implements Runnable {

    public final String bizId;

    @Override
    public final void run() {
        ConversationManager.getInstance(bizId).refresh();
    }

    public ConversationRefreshTask(String bizId) {
        this.bizId = bizId;
    }

}

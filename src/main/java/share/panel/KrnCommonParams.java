package share.panel;

import config.TaskConfig;

/**
 * What the host tells the share sdk about its state and tasks; DelegatingActionHandler forwards to it.
 */
public interface KrnCommonParams {
    TaskConfig getTaskConfig(String subBiz);

    boolean isEnabled();

    boolean isSilent();

    boolean isPending();

    boolean isBlocked();

    boolean isFinished();

    ActionTask createTask(String subBiz, String url);
}

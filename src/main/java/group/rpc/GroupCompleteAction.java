package group.rpc;

import io.reactivex.functions.Action;
import metrics.GroupMetrics;

/**
 * Records a finished group load from the server, with the time it took since startTime.
 */
public final class GroupCompleteAction implements Action {
    public final GroupContext client;
    public final String groupId;
    public final long startTime;

    public GroupCompleteAction(GroupContext client, String groupId, long startTime) {
        this.client = client;
        this.groupId = groupId;
        this.startTime = startTime;
    }

    @Override
    public void run() {
        GroupMetrics.getInstance(client.appId).recordSuccess(groupId, true, startTime);
    }
}

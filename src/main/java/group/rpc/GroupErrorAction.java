package group.rpc;

import io.reactivex.functions.Consumer;
import metrics.GroupMetrics;

/**
 * Records a failed group load from the server.
 */
public final class GroupErrorAction implements Consumer<Throwable> {
    public final GroupContext client;
    public final String groupId;

    public GroupErrorAction(GroupContext client, String groupId) {
        this.client = client;
        this.groupId = groupId;
    }

    @Override
    public void accept(Throwable throwable) {
        GroupMetrics.getInstance(client.appId).recordError(groupId, true, throwable);
    }
}

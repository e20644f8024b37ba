/*
 * Serves as an RxJava error consumer for group fetches: it casts the error to a Throwable and
 * reports it to the app's group metrics together with the number of group ids that were requested.
 */
package group.rpc;

import metrics.GroupMetrics;
import io.reactivex.functions.Consumer;

import java.util.List;

public final class GroupErrorLogger implements Consumer {

    public final GroupContext client;

    public final List groupIds;

    public GroupErrorLogger(GroupContext client, List groupIds) {
        this.client = client;
        this.groupIds = groupIds;
    }

    @Override
    public final void accept(Object obj) {
        Throwable throwable = (Throwable) obj;
        GroupMetrics.getInstance(this.client.appId).reportFetchFailure(this.groupIds.size(), throwable);
    }
}

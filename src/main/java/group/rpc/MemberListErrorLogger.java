/*
 * Serves as an RxJava error consumer for member list fetches and reports the Throwable to group
 * metrics along with the count of group ids requested.
 */
package group.rpc;

import metrics.GroupMetrics;
import io.reactivex.functions.Consumer;

import java.util.List;

public final class MemberListErrorLogger implements Consumer {

    public final GroupContext client;

    public final List groupIds;

    public MemberListErrorLogger(GroupContext client, List groupIds) {
        this.client = client;
        this.groupIds = groupIds;
    }

    @Override
    public final void accept(Object obj) {
        Throwable throwable = (Throwable) obj;
        GroupMetrics.getInstance(this.client.appId).reportFetchFailure(this.groupIds.size(), throwable);
    }
}

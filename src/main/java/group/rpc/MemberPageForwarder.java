/*
 * Serves as the success consumer for member page fetches. It reports the requested group id count
 * and the offset to group metrics, then hands the emitted list to the callback if there is one.
 */
package group.rpc;

import metrics.GroupMetrics;
import app.bridge6.ResultCallback;
import io.reactivex.functions.Consumer;

import java.util.List;

public final class MemberPageForwarder implements Consumer {

    public final GroupContext client;

    public final List groupIds;

    public final long offset;

    public final ResultCallback callback;

    public MemberPageForwarder(GroupContext client, List groupIds, long offset, ResultCallback callback) {
        this.client = client;
        this.groupIds = groupIds;
        this.offset = offset;
        this.callback = callback;
    }

    @Override
    public final void accept(Object obj) {
        List list = (List) obj;
        // A list of any length still counts as a success; the reported size is that of the
        // requested ids, not of the result.
        GroupMetrics.getInstance(this.client.appId).reportFetchSuccess(this.groupIds.size(), this.offset);
        if (this.callback != null) {
            this.callback.onSuccess(list);
        }
    }
}

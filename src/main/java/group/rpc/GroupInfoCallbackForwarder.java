/*
 * Hands a GroupMemberEntity emitted by an RxJava stream to the result callback, and does nothing
 * when no callback was supplied.
 */
package group.rpc;

import app.model.GroupMemberEntity;
import app.bridge6.ResultCallback;
import io.reactivex.functions.Consumer;

public final class GroupInfoCallbackForwarder implements Consumer {

    public final ResultCallback callback;

    public GroupInfoCallbackForwarder(ResultCallback callback) {
    	this.callback = callback;
    }

    @Override
    public final void accept(Object obj) {
        ResultCallback callback = this.callback;
        // The cast comes before the null check, so an item of another type fails even when there
        // is no callback.
        GroupMemberEntity member = (GroupMemberEntity) obj;
        if (callback != null) {
            callback.onSuccess(member);
        }
    }
}

/*
 * Shared flatMap step that turns a result holding a count response into an Observable of that
 * count.
 */
package group.rpc;

import app.proto.GroupProto;
import app.result.ApiResult;
import com.kwai.chat.sdk.signal.BizDispatcher;
import io.reactivex.Observable;
import io.reactivex.functions.Function;

public final class IntResultMapper implements Function {
    public static final IntResultMapper INSTANCE = new IntResultMapper();

    @Override
    public final Object apply(Object o) {
        ApiResult result = (ApiResult) o;

        // reading the static field makes sure GroupBiz is loaded
        BizDispatcher<GroupBiz> dispatcher = GroupBiz.dispatcher;
        GroupProto.CountResponse response = (GroupProto.CountResponse) result.getData();
        // Missing data gives 0, so a failed or empty result still emits a value instead of
        // throwing.
        int count = response == null ? 0 : response.count;

        // Wrapped so it can be returned from flatMap; the Integer is autoboxed.
        return Observable.just(count);
    }
}

/*
 * Ignores the stream value and splits the id list captured at construction into batches of at most
 * 20; for example, 21 ids become 20 and 1.
 */
package group.rpc;

import io.reactivex.functions.Function;

import java.util.List;

public final class MemberIdBatcher implements Function {

    public final List groupIds;

    public MemberIdBatcher(List groupIds) {
        this.groupIds = groupIds;
    }

    @Override
    public final Object apply(Object value) {
        List ids = this.groupIds;
        List items = (List) value;
        return GroupBiz.partition(ids, 20);
    }
}

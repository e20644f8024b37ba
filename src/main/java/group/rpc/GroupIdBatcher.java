/*
 * Splits the id list given at construction into batches of at most 20 and ignores the stream
 * value. For example, 45 ids become batches of 20, 20 and 5.
 */
package group.rpc;

import io.reactivex.functions.Function;

import java.util.List;

public final class GroupIdBatcher implements Function<List<String>, List<List<String>>> {
        public final List groupIds;

        public GroupIdBatcher(List groupIds) {
            this.groupIds = groupIds;
        }

        @Override
        public List<List<String>> apply(List<String> strings) throws Exception {
            return GroupBiz.partition(groupIds, 20);
        }
    }

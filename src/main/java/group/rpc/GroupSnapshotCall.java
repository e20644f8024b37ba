package group.rpc;

import app.im.util.GroupSeqStore;
import app.imclient.ResponseParser;
import app.proto.GroupProto;
import app.result.ApiResult;
import com.google.protobuf.nano.MessageNano;
import com.kwai.chat.sdk.signal.KwaiSignalManager;
import search.trace.proto.TraceProto;

import java.util.concurrent.Callable;

/**
 * Asks the server for the snapshot of the user's groups changed since the stored offset.
 */
public final class GroupSnapshotCall implements Callable<ApiResult<GroupProto.SnapshotResponse>> {
    public final GroupBiz biz;

    public GroupSnapshotCall(GroupBiz biz) {
        this.biz = biz;
    }

    @Override
    public ApiResult<GroupProto.SnapshotResponse> call() {
        GroupProto.UserGroupListRequest req = new GroupProto.UserGroupListRequest();
        TraceProto.LongValueMessage offset = new TraceProto.LongValueMessage();
        offset.value = GroupSeqStore.getUserGroupListSeq(biz.userId);
        req.offset = offset;
        return ResponseParser.parse(KwaiSignalManager.getDispatcher(biz.userId).sendSync("Group.UserGroupSnapshot", MessageNano.toByteArray(req), 10000), GroupProto.SnapshotResponse.class);
    }
}

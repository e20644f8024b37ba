package app.configsync;

import app.logging3.LogHelper;
import app.proto.GroupProto;
import app.result.ApiResult;
import io.reactivex.functions.Consumer;

/**
 * Logs the outcome of a group snapshot sync; the groups were applied before it is called.
 */
public final class SnapshotConsumer implements Consumer<ApiResult<GroupProto.SnapshotResponse>> {
    public static final SnapshotConsumer INSTANCE = new SnapshotConsumer();

    @Override
    public void accept(ApiResult<GroupProto.SnapshotResponse> result) {
        LogHelper.infoTagged("SubscribeTask", "group snapshot code=" + result.getCode() + ", groups=" + (result.getData() != null ? result.getData().groups.length : 0));
    }
}

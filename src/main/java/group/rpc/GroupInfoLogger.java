package group.rpc;

import app.logging3.LogHelper;
import app.logging3.MethodTimer;
import app.model.GroupInfoEntity;
import io.reactivex.functions.Consumer;

import java.util.List;

/**
 * Logs how many groups a group info request returned.
 */
public final class GroupInfoLogger implements Consumer<List<GroupInfoEntity>> {
    public final GroupBiz biz;
    public final MethodTimer timer;

    public GroupInfoLogger(GroupBiz biz, MethodTimer timer) {
        this.biz = biz;
        this.timer = timer;
    }

    @Override
    public void accept(List<GroupInfoEntity> infos) {
        LogHelper.debug(timer.end() + " userId " + biz.userId + " groups " + infos.size());
    }
}

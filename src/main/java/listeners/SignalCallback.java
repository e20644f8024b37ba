package listeners;

import app.model.GroupInfoEntity;

import java.util.List;

public interface SignalCallback {
    void onBatch(List<GroupInfoEntity> infos);

    void onResult(String groupId, List<?> results);
}

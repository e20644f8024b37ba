package group.rpc;

import app.model.GroupInfoEntity;

/**
 * Told by GroupBiz when a group's info changes.
 */
public interface GroupListener {
  void onGroupInfoChanged(GroupInfoEntity groupInfo);
}

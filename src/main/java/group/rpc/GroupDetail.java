package group.rpc;

import app.model.GroupInfoEntity;
import app.model.GroupMemberEntity;

import java.util.List;

/**
 * A group's info together with its members, as the group list fetches return it.
 */
public class GroupDetail {
  public GroupInfoEntity groupInfo;
  public List<GroupMemberEntity> groupMembers;

  public GroupInfoEntity getGroupInfo() {
    return groupInfo;
  }

  public List<GroupMemberEntity> getGroupMembers() {
    return groupMembers;
  }

  public void setGroupMembers(List<GroupMemberEntity> groupMembers) {
    this.groupMembers = groupMembers;
  }
}

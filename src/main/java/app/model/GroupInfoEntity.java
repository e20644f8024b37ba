package app.model;

import java.io.Serializable;

/**
 * One IM group as stored locally: its id, the current user's member status and who may join.
 */
public class GroupInfoEntity implements Serializable {
    private static final long serialVersionUID = 1L;

    private String groupId;
    private int memberStatus;
    private int joinPermission;

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public int getMemberStatus() {
        return memberStatus;
    }

    public void setMemberStatus(int memberStatus) {
        this.memberStatus = memberStatus;
    }

    public int getJoinPermission() {
        return joinPermission;
    }

    public void setJoinPermission(int joinPermission) {
        this.joinPermission = joinPermission;
    }
}

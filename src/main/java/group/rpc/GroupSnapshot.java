/*
 * Serializable holder for a group id, its info and its member list, plus an offset that stays at
 * -1 until setOffset is called.
 */
package group.rpc;

import app.model.GroupInfoEntity;
import app.model.GroupMemberEntity;

import java.io.Serializable;
import java.util.List;

public class GroupSnapshot implements Serializable {
    /**
     * Keeping this value unchanged lets previously serialized snapshots still deserialize.
     */
    public static final long serialVersionUID = -240599699241255356L;
    public String               mGroupId;
    public GroupInfoEntity      mGroupInfo;
    public List<GroupMemberEntity> mMemberList;
    public  long                 offset     = -1;

    public String getGroupId() {
        return mGroupId;
    }

    public GroupInfoEntity getGroupInfo() {
        return mGroupInfo;
    }

    public List<GroupMemberEntity> getMemberList() {
        return mMemberList;
    }

    public long getOffset() {
        return offset;
    }

    /**
     * The info and member list stay null until their setters are called.
     */
    public GroupSnapshot(String groupId) {
        this.mGroupId = groupId;
    }

    public void setGroupInfo(GroupInfoEntity groupInfo) {
        this.mGroupInfo = groupInfo;
    }

    public void setMemberList(List<GroupMemberEntity> memberList) {
        this.mMemberList = memberList;
    }

    public void setOffset(long offset) {
        this.offset = offset;
    }


    /**
     * This constructor leaves offset at its default of -1.
     */
    public GroupSnapshot(String groupId, GroupInfoEntity KwaiGroupInfo, List<GroupMemberEntity> memberList) {
        mGroupId = groupId;
        mGroupInfo = KwaiGroupInfo;
        mMemberList = memberList;
    }

}

// Stands in for the Kwai IM SDK's mapper of group protos to the local group entities.
package app.mapper;

import java.util.ArrayList;
import java.util.List;

import app.model.GroupInfoEntity;
import app.model.GroupMemberEntity;
import app.proto.GroupProto;
import group.rpc.GroupDetail;

public class GroupMapper {
    public static List<GroupDetail> toGroupDetails(GroupProto.GroupInfoResponse[] groups) {
        List<GroupDetail> details = new ArrayList<>();
        for (GroupProto.GroupInfoResponse group : groups) {
            GroupDetail detail = new GroupDetail();
            detail.groupInfo = new GroupInfoEntity();
            detail.groupInfo.setGroupId(group.groupId);
            detail.groupMembers = new ArrayList<>();
            details.add(detail);
        }
        return details;
    }

    public static List<GroupMemberEntity> toMemberEntities(GroupProto.GroupMember[] members, String groupId) {
        List<GroupMemberEntity> entities = new ArrayList<>();
        for (GroupProto.GroupMember member : members) {
            GroupMemberEntity entity = new GroupMemberEntity();
            entity.setGroupId(groupId);
            if (member.user != null) {
                entity.setUserId(String.valueOf(member.user.time));
                entity.setAppId(member.user.code);
            }
            entities.add(entity);
        }
        return entities;
    }
}

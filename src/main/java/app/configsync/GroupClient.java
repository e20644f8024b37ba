/*
 * Sends group requests for one subBiz through the signal dispatcher and returns the reply packets
 * or ApiResult values. Each call builds a protobuf-nano request and sends it synchronously under a
 * command name. Any exception becomes errorPacket(e), so parseResult always receives a packet.
 * getUserGroupList and getMemberList send an offset read from GroupSeqStore. getMemberList also
 * writes the new offset back and may clear local member rows, so successive calls for one group
 * depend on that stored offset.
 */
package app.configsync;

import androidx.annotation.NonNull;

import com.google.protobuf.nano.MessageNano;
import com.kwai.chat.sdk.signal.BizDispatcher;
import com.kwai.chat.sdk.signal.KwaiSignalManager;
import com.kwai.imsdk.internal.entity.KwaiGroupMemberDao;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import util.text2.StringUtils;
import db.DaoManager;
import app.result.ApiResult;
import metrics.GroupMetrics;
import app.im.util.GroupSeqStore;
import app.imclient.ResponseParser;
import app.logging3.LogHelper;
import app.proto.GroupProto;

import net2.Packet;

import search.trace.proto.TraceProto;

public class GroupClient extends ResponseParser {


    /**
     * Looks the client up through DISPATCHER, whose create method builds a new GroupClient for a
     * subBiz when one is needed.
     */
    public static GroupClient get(String subBiz) {
        return DISPATCHER.get(subBiz);
    }

    /**
     * Field initialisers run after super(subBiz), so appId takes the subBiz value the
     * ResponseParser constructor has already set.
     */
    public final String appId = subBiz;

    public GroupClient(String subBiz) {
        super(subBiz);
    }

    /**
     * Sends a display setting for groupId plus an optional member list, and returns the raw reply
     * packet instead of an ApiResult.
     */
    public final Packet updateGroupSetting(@NonNull String groupId, boolean isDisplay, List<String> memberUidList) {
        try {
            GroupProto.GroupSettingRequest req = new GroupProto.GroupSettingRequest();
            req.groupId = groupId;
            GroupProto.GroupSettingInfo groupSettingInfo = new GroupProto.GroupSettingInfo();
            groupSettingInfo.display = isDisplay;
            // When memberUidList is null or empty, an empty array is sent rather than null.
            GroupProto.GroupMember[] members = new GroupProto.GroupMember[0];
            if (memberUidList != null && memberUidList.size() > 0) {
                members = new GroupProto.GroupMember[memberUidList.size()];

                for (int i = 0; i < memberUidList.size(); ++i) {
                    GroupProto.GroupMember member = new GroupProto.GroupMember();
                    TraceProto.IntLongMessage targetId = new TraceProto.IntLongMessage();
                    // Each uid must be a decimal long; a non-numeric uid throws
                    // NumberFormatException, and the catch below turns it into an error packet.
                    targetId.time = Long.valueOf(memberUidList.get(i));
                    // Every member is tagged with the app id from the signal manager's config.
                    targetId.code = KwaiSignalManager.getInstance().getConfig().getAppId();
                    member.user = targetId;
                    members[i] = member;
                }
            }

            groupSettingInfo.members = members;
            req.settingType = 6;
            req.setting = groupSettingInfo;
            return KwaiSignalManager.getDispatcher(subBiz).sendSync("Group.Setting", MessageNano.toByteArray(req));
        } catch (Exception e) {
            return errorPacket(e);
        }
    }

    /**
     * Requests the user's groups starting at the offset stored for this subBiz. Unlike
     * getMemberList, it never writes a new offset back.
     */
    public final ApiResult<GroupProto.UserGroupListResponse> getUserGroupList() {
        long seq = GroupSeqStore.getUserGroupListSeq(this.subBiz);
        Packet packet;
        try {
            GroupProto.UserGroupListRequest req = new GroupProto.UserGroupListRequest();
            TraceProto.LongValueMessage offsetV2 = new TraceProto.LongValueMessage();
            offsetV2.value = seq;
            req.offset = offsetV2;
            // sendSync blocks until the reply arrives or the 10000 timeout argument expires.
            packet  = KwaiSignalManager.getDispatcher(this.subBiz).sendSync("Group.UserGroupList", MessageNano.toByteArray(req), 10000);
        } catch (Exception e) {
            packet = errorPacket(e);
        }

        return parseResult(packet, GroupProto.UserGroupListResponse.class);
    }

    /**
     * Requests the members of groupId from the stored offset, then updates local state on a
     * successful reply with data. Example: with stored offset 0, every local member row of the
     * group is deleted and the reply's offset, say 42, is saved. The next call sends 42 and keeps
     * the rows unless the reply sets replaceLocalData.
     */
    public final ApiResult<GroupProto.MemberListGetResponse> getMemberList(@NonNull String groupId) {
        Packet packet;
        try {
            GroupProto.MemberListGetRequest req = new GroupProto.MemberListGetRequest();
            req.groupId = groupId;
            TraceProto.LongValueMessage offsetV2 = new TraceProto.LongValueMessage();
            offsetV2.value = GroupSeqStore.getMemberListOffset(this.subBiz, groupId);
            req.offset = offsetV2;
            packet = KwaiSignalManager.getDispatcher(this.subBiz).sendSync("Group.MemberListGet", MessageNano.toByteArray(req), 10000);
        } catch (Exception e) {
            packet = errorPacket(e);
        }

        ApiResult<GroupProto.MemberListGetResponse> result = parseResult(packet, GroupProto.MemberListGetResponse.class);
        boolean isOk = result.code == 0;
        if (isOk && result.getData() != null) {
            GroupProto.MemberListGetResponse resp = result.getData();
            // Re-reads the stored offset to decide whether the group's local rows must be cleared.
            long offset = GroupSeqStore.getMemberListOffset(this.subBiz, groupId);
            LogHelper.infoTagged("GroupClient", "handleGetMemberListOptimized groupId: " + groupId + " offset: " + offset + " replaceLocalData: " + resp.replaceLocalData);
            if (offset <= 0L || resp.replaceLocalData) {
                // Deletes all stored members of this group; entity objects that are already loaded
                // stay attached to the session.
                DaoManager.get(this.subBiz).getGroupMemberDao().queryBuilder().where(KwaiGroupMemberDao.Properties.GroupId.eq(groupId)).buildDelete().executeDeleteWithoutDetachingEntities();
            }

            // If the reply carries no offset, the stored one is kept, so the next call sends the
            // same offset again.
            if (result.getData().offset != null) {
                long newOffset = result.getData().offset.value;
                GroupSeqStore.setMemberListOffset(this.subBiz, groupId, newOffset);
            }
        }

        return result;
    }

    /**
     * Requests details for the given group ids after dropping null and empty entries; a null list
     * sends an empty id array.
     */
    public final ApiResult<GroupProto.UserGroupGetResponse> getUserGroups(List<String> subBizCodeList) {
        ArrayList<String> nonNullGroups = new ArrayList<>(subBizCodeList != null ? subBizCodeList.size() : 0);
        if (subBizCodeList != null) {
            for (String subBizCode : subBizCodeList) {
                if (!StringUtils.isEmpty(subBizCode)) {
                    nonNullGroups.add(subBizCode);
                }
            }
        }

        Packet packet;
        try {

            GroupProto.UserGroupGetRequest req = new GroupProto.UserGroupGetRequest();
            req.groupIds = nonNullGroups.toArray(new String[0]);

            for (String subGroupId : nonNullGroups) {

                if (StringUtils.isEmpty(subGroupId)) {
                    GroupMetrics metrics = GroupMetrics.get(this.subBiz);
                    Map<String, Object> event = metrics.createEvent("IMSDK.BadCase.GroupID");
                    metrics.putResult(event, -1, "");
                    metrics.report(event);
                }
            }

            packet = KwaiSignalManager.getDispatcher(this.subBiz).sendSync("Group.UserGroupGet", MessageNano.toByteArray(req), 10000);
        } catch (Exception e) {
            packet = errorPacket(e);
        }

        return parseResult(packet, GroupProto.UserGroupGetResponse.class);
    }


    /**
     * create builds a new GroupClient for the requested subBiz.
     */
    public static final BizDispatcher<GroupClient> DISPATCHER = new BizDispatcher() {
        @Override
        public Object create(String subBiz) {
            return new GroupClient(subBiz);
        }
    };
}

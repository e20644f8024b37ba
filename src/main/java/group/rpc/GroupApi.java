/*
 * Declares the asynchronous group operations offered to callers: creating, fetching, updating,
 * leaving and dismissing groups and their members. Results come back in one of three ways.
 * ResultCallback carries a typed value, CompletionCallback only signals completion, and
 * ValueBinder is used by fetchGroupsSync and getGroupMemberPage. Group change events go to the
 * listener registered through setListener.
 */
package group.rpc;

import androidx.annotation.NonNull;
import location.GroupLocation;
import app.model.GroupInfoEntity;
import app.model.GroupMemberEntity;
import app.rpc.CompletionCallback;
import app.bridge6.ResultCallback;
import binding.ValueBinder;

import java.util.List;

public interface GroupApi {
  /**
   * Registers the receiver of group change events; implementations such as GroupBiz forward
   * changed group info to it.
   */
  void setListener(GroupListener listener);

  void createGroup(
      @NonNull String userId, String groupId, int operation, String extra, ResultCallback<Integer> callback);

  /**
   * Several parameters share types (String name, desc, avatar, biz, extra), so callers must keep
   * the positional order exactly as declared.
   */
  void createGroupFull(
      List<String> userIds, String name, String desc, String avatar,
      GroupLocation location, String biz, int type, String extra,
      List<IdItem> customMeta, ResultCallback<GroupSnapshot> callback);

  void transferOwner(
      @NonNull String groupId, @NonNull long sequence, CompletionCallback callback);

  void setDoNotDisturb(
      @NonNull String groupId, boolean enabled, CompletionCallback callback);

  void setTopGroup(
      @NonNull String groupId, boolean enabled, CompletionCallback callback);

  void fetchGroupInfoList(List<String> groupIds, ResultCallback<GroupSnapshot> callback);

  void fetchGroupInfos(List<String> groupIds, String extra, ResultCallback<GroupSnapshot> callback);

  void removeManagers(
      @NonNull String groupId, List<String> managers, CompletionCallback callback);

  /**
   * Takes no group ids and delivers details for the whole remote list in one callback.
   */
  void fetchGroupListRemote(ResultCallback<List<GroupDetail>> callback);

  /**
   * Takes no callback, so the caller gets no success or failure report through this interface.
   */
  void deleteGroup(@NonNull String groupId);

  void fetchMemberInfo(
      @NonNull String groupId, @NonNull String memberId, ResultCallback<GroupMemberEntity> callback);

  void quitGroup(@NonNull String groupId, CompletionCallback callback);

  void addMembers(
      @NonNull String groupId, List<String> members, String extra, boolean enabled,
      ResultCallback<Integer> callback);

  void setGroupDesc(
      @NonNull String groupId, @NonNull String desc, CompletionCallback callback);

  void setNoDisturb(
      @NonNull String groupId, boolean enabled, CompletionCallback callback);

  /**
   * Unlike the other setters, the callback is not the last argument; name and forced follow it.
   */
  void setMemberPolicy(
      @NonNull String groupId, @NonNull long sequence, int operation,
      CompletionCallback callback, String name, boolean forced);

  /**
   * Delivers its list through a ValueBinder instead of a callback.
   */
  void fetchGroupsSync(
      String groupId, int operation, ValueBinder<List<GroupSummary>> callback);

  void setGroupIcon(
      @NonNull String groupId, @NonNull String avatar, CompletionCallback callback);

  void fetchGroupsDetail(
      List<String> members, boolean extra, ResultCallback<List<GroupDetail>> callback);

  void setMuted(
      @NonNull String groupId, int count, CompletionCallback callback);

  void fetchMemberInfos(
      List<String> members, boolean extra, ResultCallback<List<GroupInfoEntity>> callback);

  void fetchAllGroups(CompletionCallback callback);

  void inviteMembers(
      @NonNull String groupId, List<String> members, boolean enabled, CompletionCallback callback);

  void getGroupMemberPage(
      @NonNull String groupId, String name, int count, ValueBinder<List<MemberPage>> callback);

  void setJoinPermission(
      @NonNull String groupId, int count, CompletionCallback callback);

  void fetchMemberList(
      @NonNull String groupId, ResultCallback<List<GroupMemberEntity>> callback);

  /**
   * Has the same parameter shape as createGroupFull apart from the order of avatar, location and
   * desc, so swapped arguments still compile.
   */
  void createGroupAndInvite(
      List<String> members, String name, String avatar, GroupLocation location,
      String desc, int count, String extra, List<IdItem> customMeta,
      ResultCallback<GroupSnapshot> callback);

  void setGroupPermissions(
      @NonNull String groupId, @NonNull String name, boolean enabled, boolean forced,
      CompletionCallback callback);

  void setGroupAlias(
      @NonNull String groupId, @NonNull String alias, CompletionCallback callback);

  /**
   * Takes a sequence value and returns a single MemberPage, unlike fetchMemberList, which returns
   * the full member list.
   */
  void fetchGroupMembersSince(
      @NonNull String groupId, long sequence, ResultCallback<MemberPage> callback);

  void fetchJoinedGroups(ResultCallback<List<GroupDetail>> callback);

  void setGroupName(
      @NonNull String groupId, String name, CompletionCallback callback);

  void removeMembers(
      @NonNull String groupId, List<String> members, CompletionCallback callback);

  void setAdminLevel(
      @NonNull String groupId, int count, CompletionCallback callback);

  void dismissGroup(
      @NonNull String groupId, CompletionCallback callback);

  /**
   * The sequence comes first and the group id second, which is the reverse of the other
   * sequence-taking methods.
   */
  void kickMember(
      long sequence, @NonNull String groupId, int count,
      CompletionCallback callback);

  void setManagers(
      @NonNull String groupId, int count, @NonNull List<String> members, CompletionCallback callback);

  void updateGroupInfo(
      @NonNull String groupId, String name, String desc, GroupLocation location,
      String category, String extra, CompletionCallback callback);

  /**
   * The boolean flag comes first here, ahead of the group id.
   */
  void setGroupVerify(
      boolean enabled, @NonNull String groupId, @NonNull String inviteSource,
      long sequence, CompletionCallback callback);

  void setMemberSettings(
      @NonNull String groupId, @NonNull long sequence, int operation, CompletionCallback callback);
}

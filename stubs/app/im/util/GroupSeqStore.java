// Stands in for the Kwai IM SDK's store of group sync offsets of each sub-business (kept in memory).
package app.im.util;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class GroupSeqStore {
    private static final Map<String, Long> OFFSETS = new ConcurrentHashMap<>();

    public static long getUserGroupListSeq(String subBiz) {
        Long seq = OFFSETS.get(subBiz + "#userGroupList");
        return seq == null ? 0L : seq;
    }

    public static long getMemberListOffset(String subBiz, String groupId) {
        Long offset = OFFSETS.get(subBiz + "#memberList#" + groupId);
        return offset == null ? 0L : offset;
    }

    public static void setMemberListOffset(String subBiz, String groupId, long offset) {
        OFFSETS.put(subBiz + "#memberList#" + groupId, offset);
    }

    public static void save(String subBiz, String groupId, long seq) {
        OFFSETS.put(subBiz + "#groupSeq#" + groupId, seq);
    }
}

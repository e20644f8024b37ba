// Stand-in for the Tuna logger library's fans-group log tags (com.kuaishou.tuna_logger).
package com.kuaishou.tuna_logger;

public enum KsLogTunaFansGroupTag {
    FANS_GROUP_V2("FansGroupV2");

    public final String tag;

    KsLogTunaFansGroupTag(String tag) {
        this.tag = tag;
    }

    public String appendTag(String subTag) {
        return "Tuna/" + tag + "/" + subTag;
    }
}

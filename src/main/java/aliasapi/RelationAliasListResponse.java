package aliasapi;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * The current user's relation aliases and the time they were last modified.
 */
public class RelationAliasListResponse {
    @SerializedName("relationAliasModifyTime")
    public long mRelationAliasModifyTime;

    @SerializedName("relationAliasList")
    public List<RelationAlias> mRelationAliasList = new ArrayList<>();

    public static class RelationAlias {
        @SerializedName("userId")
        public String mUserId;

        @SerializedName("alias")
        public String mAlias;
    }
}

package relation.alias;

import com.google.gson.annotations.SerializedName;

/**
 * 备注名配置
 */
public class RelationAliasResponse {
    /**
     * Server modification time of the alias list. Zero means no sync.
     */
    @SerializedName("relationAliasModifyTime")
    public long mRelationAliasModifyTime;
}

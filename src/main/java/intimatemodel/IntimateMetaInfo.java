package intimatemodel;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The intimate-relation infos as the server sends them and as they are saved.
 */
public class IntimateMetaInfo {
    @SerializedName("infos")
    public List<Object> mInfos;
}

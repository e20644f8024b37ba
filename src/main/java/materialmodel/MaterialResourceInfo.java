package materialmodel;

import com.google.gson.annotations.SerializedName;
import com.velbeno.gifshow.model.CDNUrl;

import java.io.Serializable;
import java.util.List;

/**
 * A material library resource: the group it belongs to and the CDN urls it downloads from.
 */
public class MaterialResourceInfo implements Serializable {

    @SerializedName("groupId")
    public String mGroupId;

    @SerializedName("resourceUrls")
    public List<CDNUrl> mResourceUrls;

    public String getGroupId() {
        return mGroupId;
    }

    public List<CDNUrl> getResourceUrls() {
        return mResourceUrls;
    }
}

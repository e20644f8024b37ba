// The resource manager's material group, as read from a grouped material response.
package com.kwai.middleware.resourcemanager.material.cache.model;

import java.io.Serializable;
import java.util.List;

public class MaterialGroupInfo implements Serializable {
    public int version;
    public List<MaterialDetailInfo> detailInfoList;

    public int getVersion() {
        return version;
    }

    public List<MaterialDetailInfo> getDetailInfoList() {
        return detailInfoList;
    }
}

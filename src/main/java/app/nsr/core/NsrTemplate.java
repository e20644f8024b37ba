/*
 * Gson-mapped template root holding a version code, the measured root width and height, and the
 * flat ViewNode list, each under a short JSON key.
 */
package app.nsr.core;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class NsrTemplate implements Serializable {
    @SerializedName("vc")
    public int mVersionCode;

    @SerializedName("rmw")
    public int mRootMeasureWidth;//根节点 width

    @SerializedName("rmh")
    public int mRootMeasureHeight;//根节点 height


    @SerializedName("nl")
    public List<ViewNode> mNodeList;//节点列表
}

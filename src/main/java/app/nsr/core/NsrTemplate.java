package app.nsr.core;

import java.io.Serializable;
import java.util.List;

/**
 * A stored template: its version, the root measure width and height, and the node list.
 */
public class NsrTemplate implements Serializable {
    @ag.c_2("vc")
    public int mVersionCode;

    @ag.c_2("rmw")
    public int mRootMeasureWidth;//根节点 width

    @ag.c_2("rmh")
    public int mRootMeasureHeight;//根节点 height


    @ag.c_2("nl")
    public List<ViewNode> mNodeList;//节点列表
}

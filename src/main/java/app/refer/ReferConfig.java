/*
 * Serializable refer settings read through Gson keys: an enable switch, a disableRefer flag and a
 * blacklist that ReferUtil returns as it is.
 */
package app.refer;

import java.io.Serializable;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class ReferConfig implements Serializable {
    public static final long serialVersionUID = 1L;

    @SerializedName("enable")
    public boolean mEnable;

    /**
     * 一旦禁用了REFER，就不要变化页面层级关系
     */
    @SerializedName("disableRefer")
    public boolean mDisableRefer;

    @SerializedName("blackList")
    public List<String> sBlackList;
}

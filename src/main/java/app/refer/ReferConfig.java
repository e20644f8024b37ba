package app.refer;

import java.io.Serializable;
import java.util.List;

import ag.c_2;

/**
 * Refer settings read through ReferConfig's source in ReferUtil. With no config loaded, refer
 * stays disabled.
 */
public class ReferConfig implements Serializable {
    public static final long serialVersionUID = 1L;

    @c_2("enable")
    public boolean mEnable;

    /**
     * 一旦禁用了REFER，就不要变化页面层级关系
     */
    @c_2("disableRefer")
    public boolean mDisableRefer;

    @c_2("blackList")
    public List<String> sBlackList;
}

package vipmodel;

import java.io.Serializable;

public class VipConfig implements Serializable {
    public static final VipConfig NO_LOGIN_VIP_INFO = new VipConfig();

    public long timestamp;
}

package com.velbeno.login.util;

/** Pages opened once a login finishes, by the kind of login that led there. */
public final class ActivityPendingLaunchUtil {

    public enum PendingCategory {
        NEW_QQ_PLATFORM_REGISTER,
        NEW_QQ_PLATFORM_REGISTER_WITH_PHONE,
        NEW_WECHAT_PLATFORM_REGISTER,
        NEW_WECHAT_PLATFORM_REGISTER_WITH_PHONE
    }
}

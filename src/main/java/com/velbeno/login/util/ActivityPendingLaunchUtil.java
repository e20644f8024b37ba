package com.velbeno.login.util;

/** Pages opened once a login finishes, by the kind of login that led there. */
public final class ActivityPendingLaunchUtil {

    public enum PendingCategory {
        NEW_QQ_PLATFORM_REGISTER,
        NEW_QQ_PLATFORM_REGISTER_WITH_PHONE,
        NEW_WECHAT_PLATFORM_REGISTER,
        NEW_WECHAT_PLATFORM_REGISTER_WITH_PHONE
    }

    /** A page to open after login: the pending category's name, and whether the request came from outside the app. */
    public static final class PendingLaunch {
        public String launchInfo;
        public boolean fromExternal;
    }

    public static PendingCategory parseLaunchInfo(String launchInfo) {
        return PendingCategory.valueOf(launchInfo);
    }
}

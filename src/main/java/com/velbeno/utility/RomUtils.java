package com.velbeno.utility;

import android.os.Build;
import android.text.TextUtils;

import java.util.Locale;

public class RomUtils {

    private static boolean is(String... names) {
        String manufacturer = TextUtils.isEmpty(Build.MANUFACTURER) ? "" : Build.MANUFACTURER.toLowerCase(Locale.US);
        String brand = TextUtils.isEmpty(Build.BRAND) ? "" : Build.BRAND.toLowerCase(Locale.US);
        for (String name : names) {
            if (manufacturer.contains(name) || brand.contains(name)) {
                return true;
            }
        }
        return false;
    }

    public static boolean isMiui() {
        return is("xiaomi", "redmi");
    }

    public static boolean isHuawei() {
        return is("huawei", "honor");
    }

    public static boolean isOppo() {
        return is("oppo", "realme", "oneplus");
    }

    public static boolean isVivo() {
        return is("vivo", "iqoo");
    }

    public static boolean isMeizu() {
        return is("meizu");
    }

    public static boolean isPrimaryVendorRom() {
        return isMiui() || isHuawei() || isOppo() || isVivo();
    }

    public static boolean isSecondaryVendorRom() {
        return isMeizu() || is("samsung", "lenovo", "zte", "smartisan");
    }

    public static boolean isDarkStatusBarRom() {
        return isMeizu();
    }

    public static boolean isCustomRom() {
        return isPrimaryVendorRom() || isSecondaryVendorRom();
    }

    public static boolean m() {
        return isMiui();
    }

    public static boolean n() {
        return isHuawei();
    }

    public static boolean t() {
        return isOppo() || isVivo();
    }

    public static String getVersion() {
        return Build.DISPLAY;
    }
}

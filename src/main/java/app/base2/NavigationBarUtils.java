/*
 * Works out whether the device has a navigation bar, mostly from vendor system settings picked by
 * RomUtils, and derives the bar height and visibility from that. It also sets the bar color. From
 * API 26 it then sets or clears bit 0x10 of the decor's system UI visibility, depending on whether
 * isLightColor calls the color light.
 */
package app.base2;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.provider.Settings;
import android.view.View;
import android.view.Window;

import com.velbeno.utility.RomUtils;

import display.scale.DensityResources;
import androidx.annotation.NonNull;
import util.ViewUtils;

public final class NavigationBarUtils {

    public static int getNavigationBarHeight(@NonNull Context context) {
        if (hasNavigationBar(context)) {
            Resources res = context.getResources();
            // Looks the height up as the platform dimension of that name and resolves it through
            // DensityResources rather than measuring any view.
            int resourceId = res.getIdentifier("navigation_bar_height", "dimen", "android");
            return DensityResources.getDimensionPixelSizeCompat(context.getResources(), resourceId);
        }
        return 0;
    }

    /** Whether the activity's window shows the navigation bar: there is one and the window does not hide it. */
    public static boolean isNavigationBarVisible(@NonNull android.app.Activity activity) {
        int flags = activity.getWindow().getDecorView().getSystemUiVisibility();
        return hasNavigationBar(activity) && (flags & android.view.View.SYSTEM_UI_FLAG_HIDE_NAVIGATION) == 0;
    }

    public static boolean hasNavigationBar(@NonNull Context context) {
        return hasNavigationBarOnRom(context, false);
    }

    /**
     * The three ROM checks each answer from one setting, reading an absent setting as 0. The first
     * has a bar while the global force_fsg_nav_bar is 0; the next two have one while their secure
     * gesture or hide flag is 0. Other ROMs go to isNavigationBarShown, where detect picks a -1
     * default with a view-based fallback instead of a plain 0 default.
     */
    public static boolean hasNavigationBarOnRom(@NonNull Context context, boolean detect) {
        if (RomUtils.isMiui()) {
            return isFullScreenGestureDisabled(context);
        }
        if (RomUtils.isVivo()) {
            ContentResolver resolver = context.getContentResolver();
            int gestureOn = Settings.Secure.getInt(resolver, "navigation_gesture_on", 0);
            boolean hasNav = false;
            if (gestureOn == 0) {
                hasNav = true;
            }
            return hasNav;
        }
        if (RomUtils.isOppo()) {
            ContentResolver resolver = context.getContentResolver();
            int hide = Settings.Secure.getInt(resolver, "hide_navigationbar_enable", 0);
            boolean hasNav = false;
            if (hide == 0) {
                hasNav = true;
            }
            return hasNav;
        }
        if (detect) {
            return isNavigationBarShown(context, -1, true);
        }
        return isNavigationBarShown(context, 0, false);
    }

    public static boolean isFullScreenGestureDisabled(@NonNull Context context) {
        return Settings.Global.getInt(context.getContentResolver(), "force_fsg_nav_bar", 0) == 0;
    }

    public static boolean isNavigationBarShown(@NonNull Context context, int def, boolean fallback) {
        ContentResolver resolver = context.getContentResolver();
        int ret = Settings.Global.getInt(resolver, "navigationbar_is_min", def);
        // Without fallback the answer is whether the setting equals def, so with def 0 an absent
        // setting counts as shown. With fallback, a value other than def gives false and a value
        // equal to def defers to ViewUtils.
        if (!fallback || ret != def) {
            return ret == def;
        }
        return ViewUtils.isNavigationBarVisible(context);
    }

    public static void setNavigationBarColor(Window window, int color) {
        if (window == null) {
            return;
        }
        int sdk = Build.VERSION.SDK_INT;
        window.setNavigationBarColor(color);
        if (sdk >= 26) {
            View decor = window.getDecorView();
            int vis = decor.getSystemUiVisibility();
            vis = isLightColor(color) ? (vis | 0x10) : (vis & ~0x10);
            decor.setSystemUiVisibility(vis);
        }
    }

    public static boolean isLightColor(int color) {
        double luminance = (Color.red(color) * 0.299
                + Color.green(color) * 0.587
                + Color.blue(color) * 0.114) / 255.0;
        // Red, green and blue are weighted 0.299, 0.587 and 0.114. White gives 1.0 and is light,
        // while pure red gives 0.299 and is dark, so light means luminance above 0.5.
        return (1.0 - luminance) < 0.5;
    }
}

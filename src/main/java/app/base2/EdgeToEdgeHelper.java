/*
 * Decides once per process whether edge-to-edge drawing is on, from a switch config plus a debug
 * override on test channels. It applies edge-to-edge to a window by letting content draw under
 * transparent system bars. It also reads the current navigation bar bottom inset and the status
 * bar height that callers must leave free.
 */
package app.base2;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;

import com.kwai.sdk.switchconfig.SwitchConfigManager;
import com.velbeno.gifshow.util.InsetsCallbacks;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import appcontext.AppContextHolder;
import debugconfig.DebugSwitches;
import androidx.core.graphics.Insets;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.JvmName;
import kotlin.jvm.JvmStatic;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.ViewCompat;
import util.ViewUtils;

public final class EdgeToEdgeHelper {

    public static boolean edgeToEdgeFlag;

    @NotNull
    public static final EdgeToEdgeHelper INSTANCE = new EdgeToEdgeHelper();

    /**
     * Kotlin lazy: computeEdgeToEdgeEnabled runs on the first isEdgeToEdgeEnabled call and its
     * result is reused, so later switch or debug changes are not seen by this value.
     */
    @NotNull
    public static final Lazy lazyEnabled =
            LazyKt.lazy(EdgeToEdgeHelper::computeEdgeToEdgeEnabled);

    @JvmName(name = "enableEdge2Edge")
    public final static boolean isEdgeToEdgeEnabled() {
        return ((Boolean)lazyEnabled.getValue()).booleanValue();
    }

    public final static boolean computeEdgeToEdgeEnabled(){
        boolean enableEdge2Edge;
        // For test
        if (AppContextHolder.getInstance().isTestChannel()) {
            // On test channels the debug mode wins: 1 forces on, 2 forces off, and anything else
            // falls back to the "enableEdge2Edge" switch.
            switch (DebugSwitches.getEdgeToEdgeMode()) {
                case 1 -> enableEdge2Edge = true;
                case 2 -> enableEdge2Edge = false;
                default -> enableEdge2Edge =
                        SwitchConfigManager.getInstance()
                                .getBooleanValue("enableEdge2Edge", false);
            }
        } else {
            enableEdge2Edge = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q &&
                    SwitchConfigManager.getInstance()
                            .getBooleanValue("enableEdge2Edge", false);
        }
        // This final API check means even a forced-on test mode yields false below Android 10 (Q).
        return enableEdge2Edge &&
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
    }

    @JvmStatic
    public final static void applyEdgeToEdge(@NotNull Window window) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // With decor fitting off, content lays out behind the bars. TRANSPARENT is 0, whose
            // luminance is 0, so setNavigationBarColor also clears bit 0x10 of the decor's system
            // UI visibility.
            WindowCompat.setDecorFitsSystemWindows(window, false);
            NavigationBarUtils.setNavigationBarColor(window, Color.TRANSPARENT);
            window.setStatusBarColor(Color.TRANSPARENT);
            View decorView = window.getDecorView();
            ViewInsets.doOnApplyWindowInsets(decorView, InsetsCallbacks.DEFAULT);
        }
    }

    @JvmStatic
    public final static int getNavigationBarInset(@Nullable Activity activity) {
        if (activity == null) {
            return 0;
        } else {
            WindowInsetsCompat webInsetsCompat =
                    ViewCompat.getRootWindowInsets(activity.getWindow().getDecorView());
            Integer height = null;
            Insets navigationBarInsets = null;
            // getRootWindowInsets yields null while the decor view is not attached, and that path
            // ends in 0.
            if (webInsetsCompat != null) {
                // 2: navigation bars
                navigationBarInsets =
                        webInsetsCompat.getInsets(2);
            }
            if (navigationBarInsets != null) {
                height = navigationBarInsets.bottom;
            }
            return height != null ? height : 0;
        }
    }

    // The status bar height that edge-to-edge content has to leave free; 0 when it is off.
    public static int getStatusBarHeight(@Nullable Activity activity) {
        return activity != null && isEdgeToEdgeEnabled() ? ViewUtils.getStatusBarHeight(activity) : 0;
    }
}

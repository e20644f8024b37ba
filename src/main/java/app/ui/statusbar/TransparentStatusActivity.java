/*
 * Provides a base activity that requests a visible status bar on every resume. Unless ViewUtils
 * says to skip or StatusBarPolicy forbids it, it clears the fullscreen flag and forces
 * non-fullscreen. Only on API 23 and above, and only if the window had been fullscreen, does it
 * also set the light status bar flag and colour the status bar from a theme attribute.
 */
package app.ui.statusbar;

import android.os.Build;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.velbeno.gifshow.activity.GifshowActivity;

import com.kwai.robust.PatchProxy;
import com.velbeno.utility.DisplayOptions;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

import windowutil.StatusBarPolicy;
import util.ViewUtils;

public abstract class TransparentStatusActivity extends GifshowActivity {
    public DisplayOptions statusBarHelper;
    public HashMap cachedViews;

    @Override
    public void onResume() {
        if (PatchProxy.applyVoid(this, TransparentStatusActivity.class, "1")) {
            return;
        }
        super.onResume();
        // Calling this on each resume reapplies the flags whenever the activity returns to the
        // foreground, after the base class's own resume work.
        applyTransparentStatusBar();
    }

    private final void applyTransparentStatusBar() {
        if (PatchProxy.applyVoid(this, TransparentStatusActivity.class, "2")) {
            return;
        }
        if (ViewUtils.shouldSkip(this)) {
            return;
        }
        if (StatusBarPolicy.isTransparentAllowed(this)) {
            Window window = getWindow();
            Intrinsics.checkExpressionValueIsNotNull(window, "window");
            // Records whether FLAG_FULLSCREEN was set before clearing it.
            // FLAG_FORCE_NOT_FULLSCREEN then keeps the status bar shown.
            int wasFullscreen = (window.getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0 ? 1 : 0;
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
            // For example, on API 23 with a window that had FLAG_FULLSCREEN, execution continues.
            // On API 22, or on any window that was not fullscreen, the method stops after
            // adjusting the flags.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M || wasFullscreen == 0) {
                return;
            }
            Window window2 = getWindow();
            Intrinsics.checkExpressionValueIsNotNull(window2, "window");
            View decorView = window2.getDecorView();
            Intrinsics.checkExpressionValueIsNotNull(decorView, "window.decorView");
            // Setting SYSTEM_UI_FLAG_LIGHT_STATUS_BAR this way replaces any other
            // visibility flags on the decor view.
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            TypedValue typedValue = new TypedValue();
            // Passing true makes resolveAttribute follow references, so typedValue.data holds the
            // final resolved value, which is used directly as the status bar colour.
            getTheme().resolveAttribute(2130968795, typedValue, true);
            Window window3 = getWindow();
            Intrinsics.checkExpressionValueIsNotNull(window3, "window");
            window3.setStatusBarColor(typedValue.data);
        }
    }
}

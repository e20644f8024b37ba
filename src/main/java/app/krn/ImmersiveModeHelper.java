/*
 * Switches a window's content between laying out inside and behind the system bars. On API 30 (R)
 * and later it uses Window.setDecorFitsSystemWindows; on older versions it toggles
 * systemUiVisibility layout flags. Each method first offers the call to PatchProxy and returns at
 * once if PatchProxy handles it.
 */
package app.krn;

import android.os.Build;
import android.view.View;
import android.view.Window;

import com.kwai.robust.PatchProxy;

import androidx.annotation.NonNull;
import app.modal.WindowController;

public class ImmersiveModeHelper implements WindowController {

    @Override
    public void applySystemUi(@NonNull Window window, boolean immersive) {
        if (PatchProxy.applyVoidObjectBoolean(ImmersiveModeHelper.class, "1", this, window, immersive)) return;
        // setDecorFitsSystemWindows exists only from API 30, so older devices take the flag path.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            setDecorFitsSystemWindows(window, immersive);
        } else {
            setImmersiveLegacy(window, immersive);
        }
    }


    public final void setImmersiveLegacy(@NonNull Window window, boolean immersive) {
        if (PatchProxy.applyVoidObjectBoolean(ImmersiveModeHelper.class, "2", this, window, immersive)) return;
        View decorView = window.getDecorView();
        int systemUiVisibility = decorView.getSystemUiVisibility();
        // A true argument clears the three layout flags, which keeps content inside the bars,
        // matching setDecorFitsSystemWindows(true). A false argument sets them. Reading the
        // current value first preserves every other visibility bit.
        if (immersive) {
            systemUiVisibility &= ~ (View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        } else {
            systemUiVisibility |= (View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
        decorView.setSystemUiVisibility(systemUiVisibility);
    }

    public final void setDecorFitsSystemWindows(@NonNull Window window, boolean immersive) {
        if (PatchProxy.applyVoidObjectBoolean(ImmersiveModeHelper.class, "3", this, window, immersive)) return;
        window.setDecorFitsSystemWindows(immersive);
    }
}

/*
 * On each configuration change, forgets the recorded system font scale so updateTargetFontScale
 * reads it afresh from the new configuration. It then recomputes the target and applies it to the
 * application's resources. The order matters because applyFontScale uses the new target.
 */
package display.scale;

import android.content.ComponentCallbacks;
import android.content.res.Configuration;

import com.kwai.robust.PatchProxy;

import androidx.annotation.NonNull;

import appcontext.AppContextHolder;

public class FontScaleConfigListener implements ComponentCallbacks {
    @Override // android.content.ComponentCallbacks
    public void onConfigurationChanged(@NonNull Configuration configuration) {
        if (PatchProxy.applyVoidOneRefs(configuration, this, FontScaleConfigListener.class, "1")) {
            return;
        }
        FontScaleHelper.originFontScale = -1.0f;
        FontScaleHelper.updateTargetFontScale(configuration);
        FontScaleHelper.applyFontScale(AppContextHolder.getAppContext().getResources());
    }

    @Override // android.content.ComponentCallbacks
    public void onLowMemory() {
    }
}

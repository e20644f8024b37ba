/*
 * Listens for configuration changes and re-runs DensityHelper.refreshResources on the
 * application's resources. The scaled density is written back whenever a change leaves densityDpi
 * different from the active scale. Low-memory callbacks do nothing.
 */
package display.scale;

import android.content.ComponentCallbacks;
import android.content.res.Configuration;

import com.kwai.robust.PatchProxy;

import androidx.annotation.NonNull;

import appcontext.AppContextHolder;

public class DensityConfigListener implements ComponentCallbacks {
    @Override // android.content.ComponentCallbacks
    public void onConfigurationChanged(@NonNull Configuration configuration) {
        if (PatchProxy.applyVoidOneRefs(configuration, this, DensityConfigListener.class, "1")) {
            return;
        }
        DensityHelper.refreshResources(AppContextHolder.getAppContext().getResources());
    }

    @Override // android.content.ComponentCallbacks
    public void onLowMemory() {
    }
}

/*
 * Service contract for a photo panel. It binds a presenter to a module config and a fragment with
 * an optional view, and reports whether sharing is enabled. It also records a share by type and
 * photo id, and opens a share dialog from an activity.
 */
package photoaction;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.smile.gifmaker.mvps.presenter.PresenterV2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import plugin3.Service2;
import bridge.BridgeConfigMapImpl;
import bridge.BridgeModuleManager;

public interface PhotoPanelCallback extends Service2 {
    void bindPresenter(@NotNull BridgeConfigMapImpl moduleConfig, @NotNull Fragment fragment, @Nullable View view, @NotNull PresenterV2 presenter);
    boolean isShareEnabled();
    void reportShare(@NotNull String shareType, @NotNull String photoId);
    void showShareDialog(@NotNull Activity activity, @NotNull BridgeModuleManager presenter);
}

/*
 * Declares a player service contract, extending Service2, that builds a launch Intent for a hosted
 * view with plugin and business identifiers, reports availability and swipe support, and opens a
 * photo's detail view.
 */
package media.player.bridge;

import android.content.Context;
import android.content.Intent;

import com.velbeno.gifshow.entity.QPhoto;

import java.io.Serializable;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import plugin3.Service2;

public interface PlayerBridge extends Service2 {
    @kotlin.Deprecated(message = "外部请不要调用，用于控制上下滑在半屏容器弹起后是否要继续播放使用")
    void setResumeOnPopupDismiss(boolean bLaunch);

    /**
     * May return null, so callers must check the result before starting an activity with it.
     */
    @Nullable
    Intent buildIntent(
            @NotNull Context context,
            @NotNull KrnDynamicHostView krnHostView,
            @Nullable Serializable serializable,
            @Nullable String pluginId,
            @Nullable String splitPluginDir,
            long bizType,
            long extensionType,
            @NotNull String mergeEnvId);

    @Override
    boolean isAvailable();

    boolean isSwipeEnabled();

    void showPhotoDetail(@Nullable QPhoto qphoto, boolean autoProgressToEnd, int playerScene);
}

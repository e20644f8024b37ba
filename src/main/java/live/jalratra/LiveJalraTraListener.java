/*
 * Callback interface added to and removed from a LiveJalraTraState; of its nine methods, only
 * setVisible and onWillShow take arguments.
 */
package live.jalratra;

import com.kwai.feature.api.live.base.service.slideplay.LiveWillShowType;

import androidx.annotation.NonNull;

public interface LiveJalraTraListener {
    void setVisible(boolean isVisible);

    /**
     * The type is never null. It comes from LiveJalraTraState.getWillShowType.
     */
    void onWillShow(@NonNull LiveWillShowType type);

    void onEnter();

    void onShown();

    void onSelected();

    void onPause();

    void onResume();

    void onHidden();

    void onExit();
}

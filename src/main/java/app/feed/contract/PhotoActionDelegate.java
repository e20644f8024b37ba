/*
 * Service contract that gates actions on a BaseFeed, builds an optional action View for a QPhoto
 * in an Activity, exposes action state as a ValueHolder of Boolean, and handles an action on a
 * photo.
 */
package app.feed.contract;

import android.app.Activity;
import android.view.View;

import com.kwai.framework.model.feed.BaseFeed;
import com.velbeno.gifshow.entity.QPhoto;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import plugin3.Service2;

import service.registry.ValueHolder;

/**
 * 图片操作委托接口
 */
public interface PhotoActionDelegate extends Service2 {
    boolean isActionEnabled(@NotNull BaseFeed photo);

    boolean canShowAction(@NotNull BaseFeed photo);

    @Nullable
    View createActionView(
            @NotNull Activity activity,
            @NotNull QPhoto photo,
            @Nullable PhotoActionCallback callback
    );

    @NotNull
    ValueHolder<Boolean> getActionState();

    void handlePhotoAction(@NotNull QPhoto photo);

    /**
     * Receives one boolean result; the instance passed to createActionView may be null.
     */
    interface PhotoActionCallback {
        void onResult(boolean result);
    }
}

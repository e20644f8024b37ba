/*
 * Declares a host service that may create a PlayerController from an Activity and PlaybackStats,
 * binds and unbinds PresenterV2 instances, and handles an action on a photo given a Context.
 */
package app.ad.view2;

import android.app.Activity;
import android.content.Context;

import com.smile.gifmaker.mvps.presenter.PresenterV2;
import com.velbeno.gifshow.entity.QPhoto;

import host.HostService;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import player.ui.PlayerController;
import player.ui.PlaybackStats;

/**
 * 照片卡片宿主服务接口。
 * 支持创建卡片、绑定/解绑PresenterV2、处理照片行为事件。
 */
public interface PhotoPresenterHost extends HostService {

    /**
     * Shared constant pointing at the single DefaultHolder instance; as an interface field it is
     * implicitly public, static and final.
     */
    @NotNull
    DefaultHolder DEFAULT = DefaultHolder.INSTANCE;

    @Nullable
    PlayerController createActionCard(@NotNull Activity activity, @NotNull PlaybackStats controller);

    void bindPresenter(@NotNull PresenterV2 presenter);

    void onPhotoAction(@NotNull Context context, @NotNull QPhoto photo);

    void unbindPresenter(@NotNull PresenterV2 presenter);

    /**
     * Holds no state and is implicitly static as a nested type of an interface; INSTANCE is
     * created when the class is initialised.
     */
    final class DefaultHolder {

        public static final DefaultHolder INSTANCE = new DefaultHolder();
    }
}

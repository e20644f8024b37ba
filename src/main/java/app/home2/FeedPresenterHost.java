/*
 * Service2 contract that gathers home-feed collaborators behind one service: publishing a
 * BridgeRequest whose outcome goes to a ResultCallback, back-key handling, message display and
 * presenter binding. It also has getters for a PlayerControl, the HomeCreateInitModule,
 * FeedCallbacks and FeedActions, all declared non-null.
 */
package app.home2;

import android.app.Activity;

import app.bridge8.BridgeRequest;
import app.bridge13.BridgeContext;
import app.bridge6.ResultCallback;
import com.kwai.framework.init.HomeCreateInitModule;
import com.smile.gifmaker.mvps.presenter.PresenterV2;
import com.velbeno.gifshow.activity.GifshowActivity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import plugin3.Service2;

public interface FeedPresenterHost extends Service2 {
    void onPublish(@Nullable BridgeContext context, @NotNull Activity activity,
                   @NotNull BridgeRequest bridgeRequest, @NotNull ResultCallback<Object> callback);

    /**
     * The publisher getter yields a PlayerControl, so callers reach view and timer control through
     * it.
     */
    @NotNull
    PlayerControl getPublisher();

    void showMessage(@Nullable String msg);

    @NotNull
    HomeCreateInitModule getHomeInitModule();

    boolean handleBackPress(@NotNull GifshowActivity activity, int keyCode, @Nullable String inputText);

    @NotNull
    FeedCallbacks getFeedCallbacks();

    void bindPresenter(@NotNull PresenterV2 presenter);

    @NotNull
    FeedActions getFeedActions();
}

/*
 * Service contract for a page's lifecycle: readiness and activity queries, a non-null name, key
 * and tag, visibility and index setters, login listener binding per Activity, event tracking with
 * nullable name and data, presenter registration, a ready callback, bridge invocation with a
 * ResultCallback, destroy and refresh.
 */
package app.feed.contract;

import kotlin.jvm.functions.Function0;

import android.app.Activity;

import com.smile.gifmaker.mvps.presenter.PresenterV2;

import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import plugin3.Service2;

import app.bridge6.ResultCallback;

import kotlin.Unit;

import login.ui.LoginStateListener;

/**
 * 页面生命周期委托接口
 */
public interface PageLifecycleDelegate extends Service2 {
    boolean isPageReady();

    boolean isPageActive();

    @Override
    boolean isAvailable();

    @NotNull String getPageName();

    void setPageIndex(int index);

    @NotNull String getPageKey();

    void bindLoginListener(@NotNull Activity activity, @Nullable LoginStateListener listener);

    void setPageVisible(boolean visible);

    void trackPageEvent(@Nullable String eventName, @Nullable Map<String, ? extends Object> eventData);

    void addPagePresenter(@NotNull PresenterV2 presenter);

    /**
     * The callback is a Kotlin Function0 returning Unit, so a Java lambda passed here must return
     * Unit.INSTANCE.
     */
    void setOnReady(@NotNull Function0<Unit> initCallback);

    void setPageTag(@NotNull String tag);

    void invokeBridge(@NotNull String methodName, @NotNull String bridgeName, @Nullable Object data, @NotNull ResultCallback<Object> callback);

    void onPageDestroy();

    void refresh();
}

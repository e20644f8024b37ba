package app.feed.model;

import hm3.t_2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import rn3.a_2;

import app.lazy2.x1_2;

public interface Popup {

    void addLifecycleListener(@NotNull final PopupLifecycleListener listener);

    void dismiss();

    /**
     * Returns null when no extension is available, so callers must check.
     */
    @Nullable
    <T> T getExtension(@NotNull final Class<T> clazz);

    int getPriority();

    @Nullable
    PopupParams getParams();

    int getStatus();

    boolean isDismissed();

    boolean isShowing();

    boolean isTop();

    @NotNull
    t_2<Popup> observeState();

    void setFocusable(boolean focusable);

    /**
     * All three arguments are non-null.
     */
    void show(@NotNull final PopupStateListener listener, @NotNull final a_2<x1_2> show, @NotNull final a_2<x1_2> dismiss);
}

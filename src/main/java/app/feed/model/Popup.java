/*
 * Contract for a popup that is shown and dismissed, carries lifecycle listeners, a priority,
 * optional params and typed extensions looked up by class. show takes a PopupStateListener plus
 * two callbacks, and observeState exposes the popup as an Observable of itself.
 */
package app.feed.model;

import io.reactivex.Observable;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public interface Popup {

    void addLifecycleListener(@NotNull final PopupLifecycleListener listener);

    void dismiss();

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
    Observable<Popup> observeState();

    void setFocusable(boolean focusable);

    void show(@NotNull final PopupStateListener listener, @NotNull final Function0<Unit> show, @NotNull final Function0<Unit> dismiss);
}

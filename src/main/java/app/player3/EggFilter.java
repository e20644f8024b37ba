package app.player3;

import androidx.annotation.NonNull;

import com.kwai.library.widget.popup.common.Popup;

import egg.EggContext;

/**
 * Callbacks of one egg popup, from its creation to its dismissal. EmptyPopupListener implements
 * every one with an empty body.
 */
public interface EggFilter {
    void onPopupCreated(EggContext eggParams, Popup popup);

    void onPopupBound(EggContext eggParams, Popup popup, @NonNull PopupHolder holder);

    void onPopupStart(EggContext eggParams);

    void onPopupShow(EggContext eggParams, Popup popup);

    void onPopupError(EggContext eggParams, @NonNull Throwable throwable);

    void onPopupEvent(String action);

    void onPopupDismiss(EggContext eggParams);

    /** The activity whose triggers are being selected for this popup. */
    default void setActivityId(String activityId) {
    }
}

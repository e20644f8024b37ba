package app.ad.view2;

import android.app.Activity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.ad2.AdSlotInfo;
import app.ad2.AdSlotState;
import app.ad2.InterstitialParam;

import plugin3.Service2;

import app.lazy2.x1_2;

public interface AdPopupHost extends Service2 {
    void dispatchAction(@NotNull AdSlotState slotState, @NotNull rn3.l<Object, x1_2> action);

    void showActionDialog(@NotNull Activity activity, @NotNull AdSlotState slotState, @NotNull rn3.l<Object, x1_2> action);

    /**
     * Delays and duration are long and the interval is int. The returned handle is never null.
     */
    @NotNull
    im3.b_2 scheduleTimer(long delayMs, long durationMs, int intervalMs, long initialDelayMs);

    void showConfirmDialog(@NotNull Activity activity, @NotNull AdSlotInfo slotInfo, @NotNull rn3.l<Object, x1_2> action);

    @NotNull
    im3.b_2 showAdDialog(@NotNull Activity activity, @NotNull InterstitialParam param, @Nullable rn3.l<? super im3.b_2, x1_2> action);

    /**
     * action may be null, but a handle is always returned.
     */
    @NotNull
    im3.b_2 showPopup(@NotNull InterstitialParam param, @Nullable rn3.l<? super im3.b_2, x1_2> action);

    void requestAction(@NotNull AdSlotInfo slotInfo, @NotNull rn3.l<Object, x1_2> action);
}

/*
 * Declares a Service2 contract for ad popups and dialogs driven by slot state or slot info, with
 * results passed back through Kotlin Function1 callbacks. Calls that start timed or displayed work
 * return an RxJava Disposable, whose dispose() lets the caller cancel that work.
 */
package app.ad.view2;

import io.reactivex.disposables.Disposable;

import kotlin.jvm.functions.Function1;

import android.app.Activity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.ad2.AdSlotInfo;
import app.ad2.AdSlotState;
import app.ad2.InterstitialParam;

import plugin3.Service2;

import kotlin.Unit;

public interface AdPopupHost extends Service2 {
    void dispatchAction(@NotNull AdSlotState slotState, @NotNull Function1<Object, Unit> action);

    void showActionDialog(@NotNull Activity activity, @NotNull AdSlotState slotState, @NotNull Function1<Object, Unit> action);

    @NotNull
    Disposable scheduleTimer(long delayMs, long durationMs, int intervalMs, long initialDelayMs);

    void showConfirmDialog(@NotNull Activity activity, @NotNull AdSlotInfo slotInfo, @NotNull Function1<Object, Unit> action);

    @NotNull
    Disposable showAdDialog(@NotNull Activity activity, @NotNull InterstitialParam param, @Nullable Function1<? super Disposable, Unit> action);

    @NotNull
    Disposable showPopup(@NotNull InterstitialParam param, @Nullable Function1<? super Disposable, Unit> action);

    void requestAction(@NotNull AdSlotInfo slotInfo, @NotNull Function1<Object, Unit> action);
}

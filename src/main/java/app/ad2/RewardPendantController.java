/*
 * Controls a reward pendant: it takes a task and Kotlin function callbacks, starts with a config,
 * a JsCallback and an Activity, and can then be paused, resumed, muted, shown messages, stopped or
 * dismissed. getPendantResponse may return null.
 */
package app.ad2;

import android.app.Activity;

import com.velbeno.gifshow.commercial.response.magnetic.RewardPendantResponse;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.Unit;

import jsbridge.JsCallback;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import pendant.PendantConfig;

import task.RewardTask;

public interface RewardPendantController {

  void dismiss();

  boolean isRewardActive();

  @Nullable
  RewardPendantResponse getPendantResponse();

  void bindTask(@NotNull RewardTask rewardTask);//绑定任务参数

  /**
   * rewardFinish receives a Long and a Boolean, rewardError an Integer, messageInfo a String, and
   * awardTaskInfo a no-argument function plus a Long; each returns Unit.
   */
  void bindCallbacks(@NotNull Function2<? super Long, ? super Boolean, Unit> rewardFinish,
                     @NotNull Function1<? super Integer, Unit> rewardError,
                     @NotNull Function1<? super String, Unit> messageInfo,
                     @NotNull Function2<? super Function0<Unit>, ? super Long, Unit> awardTaskInfo);

  /**
   * Takes four handlers with exactly the same shapes as bindCallbacks, in the same order.
   */
  void bindTimerCallbacks(@NotNull Function2<? super Long, ? super Boolean, Unit> finisHandler,
                          @NotNull Function1<? super Integer, Unit> errorHandler,
                          @NotNull Function1<? super String, Unit> statusHandler,
                          @NotNull Function2<? super Function0<Unit>, ? super Long, Unit> taskInfoHandler);

  void resume();

  void pause();

  void start(@NotNull PendantConfig config,
             @NotNull JsCallback callback,
             @NotNull Activity activity);

  void stop();

  void setMuted(boolean muted);

  void showMessage(@NotNull String message);

}

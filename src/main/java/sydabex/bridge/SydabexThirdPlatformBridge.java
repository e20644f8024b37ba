/*
 * Declares bridge methods that extend Bridge, each exposed under the name in its @BridgeMethod
 * annotation with its payload marked @BridgeParam. Most take the calling Activity. Those that
 * report back get a ResultCallback<Object>, while openLiveSlideContainer, openCompetitionPlayBack
 * and openWechatLivelink return nothing to the caller. Every annotated method except
 * openLiveSlideContainer and openCompetitionPlayBack sets forceMainThread.
 */
package sydabex.bridge;

import android.app.Activity;

import bridge.Bridge;
import app.bridge6.ResultCallback;

import bridgeannotation.BridgeMethod;
import bridgeannotation.BridgeParam;

import com.kwai.live.gzone.bridge.function.LiveGzoneThirdPlatformParams;
import com.velbeno.gifshow.entity.QPhoto;

import delegate.ImageDelegate;

import gzoneparams.OpenIdParams;
import gzoneparams.SelectAlertParams;
import gzoneparams.TaskRewardParams;

import livefunction.NfcFunction;

import bridgemodel.ShortcutParams;

public interface SydabexThirdPlatformBridge extends Bridge {
  @BridgeMethod("openLiveSlideContainer")
  void openLiveSlideContainer(Activity activity, @BridgeParam NfcFunction nfcFunction);

  /**
   * Overrides the Bridge declaration. BridgeUtils offers a static getBizName that yields "game"
   * for any bridge.
   */
  @Override
  String getBizName();

  @BridgeMethod(forceMainThread = true, value = "addShortcutToDesktop")
  void addShortcutToDesktop(Activity activity, @BridgeParam ShortcutParams shortcutParams, ResultCallback<Object> resultCallback);

  @BridgeMethod(forceMainThread = true, value = "obtainOpenId")
  void obtainOpenId(Activity activity, @BridgeParam OpenIdParams openIdParams, ResultCallback<Object> resultCallback);

  @BridgeMethod("openCompetitionPlayBack")
  void openCompetitionPlayBack(Activity activity, @BridgeParam QPhoto qPhoto);

  @BridgeMethod(forceMainThread = true, value = "openWechatLivelink")
  void openWechatLivelink(Activity activity, @BridgeParam ImageDelegate imageDelegate);

  @BridgeMethod(forceMainThread = true, value = "queryThirdPlatformInfo")
  void queryThirdPlatformInfo(@BridgeParam LiveGzoneThirdPlatformParams torbeNorThirdPlatformParams, ResultCallback<Object> resultCallback);

  @BridgeMethod(forceMainThread = true, value = "showSelectOnCalenderAlert")
  void showSelectOnCalenderAlert(Activity activity, @BridgeParam SelectAlertParams selectAlertParams, ResultCallback<Object> resultCallback);

  @BridgeMethod(forceMainThread = true, value = "showSelectOnGameAlert")
  void showSelectOnGameAlert(Activity activity, @BridgeParam SelectAlertParams selectAlertParams, ResultCallback<Object> resultCallback);

  @BridgeMethod(forceMainThread = true, value = "showTaskRewardDialog")
  void showTaskRewardDialog(@BridgeParam TaskRewardParams taskRewardParams, ResultCallback<Object> resultCallback);

  @BridgeMethod(forceMainThread = true, value = "showTreasureBoxPriseDialog")
  void showTreasureBoxPriseDialog(@BridgeParam String str, ResultCallback<Object> resultCallback);
}

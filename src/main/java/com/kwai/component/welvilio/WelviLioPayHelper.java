/*
 * Opens a panel for a user. openWelviLioPanel reads rewardBizType and popupDialog from the
 * optional extra JSON. It then either shows a confirm dialog whose WelviLioPayCallback leads to
 * loadWelviLioPanel, or calls loadWelviLioPanel directly. loadWelviLioPanel shows a non-cancelable
 * ProgressFragment and picks the lite or the normal panel request by source type. It maps the
 * response, dismisses the progress dialog in doFinally, and reports success through
 * PayResultCallback or logs errors through ErrorCallback. Each step first gives PatchProxy the
 * chance to supply its own result.
 */
package com.kwai.component.welvilio;

import android.annotation.SuppressLint;

import com.kuaishou.client.log.event.packages.nano.ClientEvent;
import com.kwai.ksquan.R;
import com.kwai.library.widget.popup.common.PopupInterface;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.gifshow.activity.GifshowActivity;
import com.velbeno.gifshow.fragment.ProgressFragment;

import kotlin.Unit;

import welvilio.request.WelviLioRequests;

import app.welvilio.BizTypeLogProvider;
import app.welvilio.ClickCallbackListener;
import fansgroupkit.WelviLioPayLogger;
import app.welvilio.PopupDismissListener;

import ui.popup2.PopupIconStyler;

import kotlin.jvm.functions.Function0;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import app.ui2.TunaLogger;

import response.ResponseMapper;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import popup.PopupBuilders;
import app.popup.dialog.PopupDialog;

import io.reactivex.Observable;

import kotlin.jvm.internal.Intrinsics;

import appcontext.AppContextHolder;
import util.text2.StringUtils;

public final class WelviLioPayHelper {
  @NotNull
  public static final WelviLioPayHelper INSTANCE = new WelviLioPayHelper();

  public final void loadWelviLioPanel(GifshowActivity activity, String userId, WelviLioSourceType source, String bizType, Function0<Unit> success) {
    if (PatchProxy.isSupport2(WelviLioPayHelper.class, "2") && PatchProxy.applyVoid(new Object[] { activity, userId, source, bizType, success }, this, WelviLioPayHelper.class, "2")) {
      return;
    }
    WelviLioHelper helper = WelviLioHelper.INSTANCE;
    // The progress dialog is built here unless the intercept for WelviLioHelper id 4 supplies one;
    // either way, that same fragment is dismissed when the request ends.
    Object applyOneRefs = PatchProxy.applyOneRefs(activity, helper, WelviLioHelper.class, "4");
    ProgressFragment progressFragment;
    if (applyOneRefs != PatchProxyResult.class) {
      progressFragment = (ProgressFragment) applyOneRefs;
    } else {
      Intrinsics.checkNotNullParameter(activity, "activity");
      progressFragment = new ProgressFragment();
      // The dialog is not cancelable, so the user cannot close it before the request finishes;
      // only DismissLoadingAction removes it.
      progressFragment.setCancelable(false);
      progressFragment.setMessageRes(2131768748);
      progressFragment.showDialog(activity.getSupportFragmentManager(), "fans_group_panel_loading");
    }
    // The source's integer type is sent as the scene and also decides which endpoint is called.
    int scene = source.getType();
    Object patchResult = PatchProxy.applyObjectIntObject(WelviLioRequests.class, "4", null, userId, scene, bizType);
    Observable observable;
    if (patchResult != PatchProxyResult.class) {
      observable = (Observable) patchResult;
    } else {
      Intrinsics.checkNotNullParameter(userId, "authorId");
      Intrinsics.checkNotNullParameter(bizType, "bizType");
      // The LITE source calls fetchLitePanel without a scene; every other source calls fetchPanel
      // with the scene.
      if (scene == WelviLioSourceType.LITE.getType()) {
        observable = WelviLioRequests.INSTANCE.getApiService().fetchLitePanel(userId, bizType);
        Intrinsics.checkNotNullExpressionValue(observable, "{\n      getApiService().\u2026(authorId, bizType)\n    }");
      } else {
        observable = WelviLioRequests.INSTANCE.getApiService().fetchPanel(userId, scene, bizType);
        Intrinsics.checkNotNullExpressionValue(observable, "{\n      getApiService().\u2026Id, scene, bizType)\n    }");
      }
    }
    // ResponseMapper runs before the subscribers, so its failures also reach ErrorCallback;
    // doFinally closes the progress dialog on both success and error.
    observable.map(new ResponseMapper<>()).doFinally(new DismissLoadingAction(progressFragment)).subscribe(new PayResultCallback(success), ErrorCallback.INSTANCE);
    PatchProxy.onMethodExit(WelviLioPayHelper.class, "2");
  }

  @SuppressLint({"CheckResult"})
  public final void openWelviLioPanel(@NotNull GifshowActivity activity, @NotNull String userId, @NotNull WelviLioSourceType source, @Nullable JsonObject extra, @NotNull Function0<Unit> success) {
    if (PatchProxy.isSupport2(WelviLioPayHelper.class, "1") && PatchProxy.applyVoid(new Object[] { activity, userId, source, extra, success }, this, WelviLioPayHelper.class, "1")) {
      return;
    }
    Intrinsics.checkNotNullParameter(activity, "activity");
    Intrinsics.checkNotNullParameter(userId, "userId");
    Intrinsics.checkNotNullParameter(source, "source");
    Intrinsics.checkNotNullParameter(success, "success");
    JsonElement bizTypeValue;
    String rawBizType;
    // getAsString is called only when the key exists; a missing extra or key gives null, which
    // becomes an empty string below.
    if (extra != null && (bizTypeValue = extra.get("rewardBizType")) != null) {
      rawBizType = bizTypeValue.getAsString();
    } else {
      rawBizType = null;
    }
    String bizType = rawBizType == null ? "" : rawBizType;
    JsonElement popupValue;
    boolean showPopup;
    // popupDialog defaults to false, so without it the panel loads directly, with no confirm
    // dialog.
    if (extra != null && (popupValue = extra.get("popupDialog")) != null) {
      showPopup = popupValue.getAsBoolean();
    } else {
      showPopup = false;
    }
    TunaLogger.logTunaTagged("WelviLioPayHelper", new BizTypeLogProvider(bizType, showPopup));
    // An empty biz type throws only when AppContextHolder.isDebug is set; otherwise it is only
    // logged above and the method returns without loading anything.
    if (StringUtils.isEmpty(bizType)) {
      if (AppContextHolder.isDebug) {
        IllegalArgumentException illegalArgumentException = new IllegalArgumentException("bizType is Illegal , extra is " + extra);
        PatchProxy.onMethodExit(WelviLioPayHelper.class, "1");
        throw illegalArgumentException;
      }
    } else if (showPopup) {
      WelviLioPayCallback welviLioPayCallback = new WelviLioPayCallback(activity, userId, source, bizType, success);
      // When the intercept for id 3 handles the dialog, none of the builder steps run.
      if (!PatchProxy.applyVoidTwoRefsWithListener(activity, welviLioPayCallback, this, WelviLioPayHelper.class, "3")) {
        if (!PatchProxy.applyVoid(null, WelviLioPayLogger.class, "9")) {
          new ClientEvent.ElementPackage().action2 = "QUICK_RELIGHTEN_SEND_GIFT_POPUP";
        }
        PopupDialog.Builder builder = new PopupDialog.Builder(activity);
        builder.addCustomizer(new PopupIconStyler()::apply);
        builder.setCloseButtonVisible(false);
        builder.setIconResId(2131232087);
        builder.setTitleResId(2131758687);
        builder.setContentResId(2131758680);
        builder.setPositiveTextResId(2131758679);
        builder.setNegativeTextResId(R.string.cancel);
        builder.setCancelable(true);
        builder.setCanceledOnTouchOutside(true);
        // Both buttons dismiss the dialog; the positive button forwards to the callback through
        // ClickCallbackListener, the negative one through PopupDismissListener.
        builder.setDismissOnButtonClick(true);
        builder.setPositiveListener(new ClickCallbackListener(welviLioPayCallback));
        builder.setNegativeListener((dialog, which) -> new PopupDismissListener(welviLioPayCallback).onDismiss(dialog, 3));
        PopupBuilders.build(builder).show(PopupInterface.EMPTY_LISTENER);
        PatchProxy.onMethodExit(WelviLioPayHelper.class, "3");
      }
    } else {
      // Without the popup flag, the panel request starts at once.
      this.loadWelviLioPanel(activity, userId, source, bizType, success);
    }
    PatchProxy.onMethodExit(WelviLioPayHelper.class, "1");
  }

}

/*
 * Function1 that carries the arguments of an openWelviLioPanel call into the result of the confirm
 * dialog. invoke receives whether the user confirmed and logs that choice. Only on true does it
 * call loadWelviLioPanel with the captured activity, user id, source, biz type and success
 * callback.
 */
package com.kwai.component.welvilio;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.gifshow.activity.GifshowActivity;

import kotlin.Unit;

import app.welvilio.LightDialogLogProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.ui2.TunaLogger;

import kotlin.jvm.internal.Intrinsics;

public final class WelviLioPayCallback implements Function1 {
  public final GifshowActivity activity;

  public final String bizType;

  public final String userId;

  public final WelviLioSourceType source;

  public final Function0 success;

  public WelviLioPayCallback(GifshowActivity activity, String userId, WelviLioSourceType source, String bizType, Function0 success) {
    this.activity = activity;
    this.userId = userId;
    this.source = source;
    this.bizType = bizType;
    this.success = success;
  }

  @Override
  public final Object invoke(Object value) {
    boolean confirmed = (Boolean) value;
    // The intercept is keyed to WelviLioPayHelper with id 7 rather than to this class, and the
    // matching onMethodExit below closes it.
    if (PatchProxy.isSupport2(WelviLioPayHelper.class, "7")) {
      Object result = PatchProxy.apply(new Object[] { activity, userId, source, bizType, success, Boolean.valueOf(confirmed) }, null, WelviLioPayHelper.class, "7");
      if (result != PatchProxyResult.class) {
        return (Unit) result;
      }
    }
    // Every captured value is checked for null here, so a null passed to the constructor only
    // fails when invoke runs.
    Intrinsics.checkNotNullParameter(activity, "$activity");
    Intrinsics.checkNotNullParameter(userId, "$userId");
    Intrinsics.checkNotNullParameter(source, "$source");
    Intrinsics.checkNotNullParameter(bizType, "$bizType");
    Intrinsics.checkNotNullParameter(success, "$success");
    TunaLogger.logTunaTagged("WelviLioPayHelper", new LightDialogLogProvider(confirmed));
    // A false value only logs and returns Unit; no request is made.
    if (confirmed) {
      WelviLioPayHelper.INSTANCE.loadWelviLioPanel(activity, userId, source, bizType, success);
    }
    Unit unit = Unit.INSTANCE;
    PatchProxy.onMethodExit(WelviLioPayHelper.class, "7");
    return unit;
  }
}

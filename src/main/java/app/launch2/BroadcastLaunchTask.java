/*
 * Sends one broadcast for a launch request: the request's URI is parsed into an Intent and the
 * Launcher attaches extras. The Intent must already name a component, and that component must be
 * declared as an exported receiver. The broadcast is sent only when the Launcher allows the
 * request's mode. Each outcome goes to MatrixReporter: success after sendBroadcast returns,
 * otherwise a failure reason with a stack trace for thrown errors.
 */
package app.launch2;

import app.matrix.report.AppInfoHelper;
import app.matrix.report.MatrixReporter;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import java.util.Map;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.JsonObject;

import wa2.BridgeModuleManager;
import pkgmodel.PkgModel;

public final class BroadcastLaunchTask implements Runnable {
  public final Launcher launcher;
  public final BridgeModuleManager request;
  public final String source;
  public final JsonObject trace;
  public final PkgModel listener;
  public final Map extras;

  @Override
  public final void run() {
    Intent intent;
    try {
      // Any Throwable while parsing ends the run with an "intent parse failed" report carrying the
      // stack trace.
      intent = Intent.parseUri(this.request.getUri(), 0);
    } catch (Throwable tr) {
      MatrixReporter matrixReporter = MatrixReporter.instance;
      Context context = this.launcher.getContext();
      String source = this.source;
      JsonObject trace = this.trace;
      PkgModel listener = this.listener;
      BridgeModuleManager request = this.request;
      String stackTraceString = Log.getStackTraceString(tr);
      Intrinsics.checkNotNullExpressionValue(stackTraceString, "Log.getStackTraceString(tr)");
      matrixReporter.reportFailedSubElement(context, source, trace, listener, request, "intent parse failed", stackTraceString);
      return;
    }
    // Unlike the activity path, no selector or grant flags are cleared before sending.
    this.launcher.attachExtras(intent, this.extras);
    AppInfoHelper appInfoHelper = AppInfoHelper.instance;
    Context context = this.launcher.getContext();
    // These checks are outside any try, so a failure here throws out of run without a report.
    Intrinsics.checkNotNullExpressionValue(intent, "intent");
    Objects.requireNonNull(appInfoHelper);
    Intrinsics.checkNotNullParameter(context, "context");
    Intrinsics.checkNotNullParameter(intent, "intent");
    // Only an explicit component is checked; an Intent without one skips the lookup and is
    // reported as no valid component.
    ComponentName componentName = intent.getComponent();
    ActivityInfo receiverInfo = null;
    if (componentName != null) {
      try {
        PackageManager packageManager = context.getPackageManager();
        ActivityInfo activityInfo = null;
        if (packageManager != null) {
          // getReceiverInfo throws NameNotFoundException for an undeclared receiver; the empty
          // catch below turns that into a null result.
          activityInfo = packageManager.getReceiverInfo(componentName, 0);
        }
        // only an exported receiver may be targeted
        if (activityInfo != null && true == activityInfo.exported) {
          // The Intent is not changed here because it already names this component.
          receiverInfo = activityInfo;
        }
      } catch (Throwable th) {
      }
    }
    if (receiverInfo != null) {
      try {
        // The mode is checked only once a valid receiver is known; a refusal reports "condition
        // not satisfied" and sends nothing.
        if (!this.launcher.isModeAllowed(this.request.getMode())) {
          MatrixReporter matrixReporter = MatrixReporter.instance;
          Context context3 = this.launcher.getContext();
          String source = this.source;
          JsonObject trace = this.trace;
          PkgModel listener = this.listener;
          BridgeModuleManager request = this.request;
          matrixReporter.reportFailedSubElement(context3, source, trace, listener, request, "condition not satisfied", "condition not satisfied");
          return;
        }
        // Any Throwable from sending is reported as "send cast failed"; a normal return does not
        // show that the broadcast was delivered.
        this.launcher.getContext().sendBroadcast(intent);
      } catch (Throwable tr2) {
        MatrixReporter matrixReporter = MatrixReporter.instance;
        Context context4 = this.launcher.getContext();
        String source = this.source;
        JsonObject trace = this.trace;
        PkgModel listener = this.listener;
        BridgeModuleManager request = this.request;
        String stackTraceString2 = Log.getStackTraceString(tr2);
        Intrinsics.checkNotNullExpressionValue(stackTraceString2, "Log.getStackTraceString(tr)");
        matrixReporter.reportFailedSubElement(context4, source, trace, listener, request, "send cast failed", stackTraceString2);
        return;
      }
      MatrixReporter matrixReporter = MatrixReporter.instance;
      Context context5 = this.launcher.getContext();
      String source = this.source;
      JsonObject trace = this.trace;
      PkgModel listener = this.listener;
      BridgeModuleManager request = this.request;
      matrixReporter.reportSuccessSubElement(context5, source, trace, listener, request);
    } else {
      MatrixReporter matrixReporter = MatrixReporter.instance;
      Context context6 = this.launcher.getContext();
      String source = this.source;
      JsonObject trace = this.trace;
      PkgModel listener = this.listener;
      BridgeModuleManager request = this.request;
      // Reached when there is no component, no receiver info, a receiver that is not exported, or
      // a lookup error.
      matrixReporter.reportFailedSubElement(context6, source, trace, listener, request, "find no valid component info", "find no valid component info");
    }
  }

  /**
   * Stores the arguments unchanged; nothing is validated here.
   */
  public BroadcastLaunchTask(Launcher launcher, BridgeModuleManager request, String source, JsonObject trace, PkgModel listener, Map extras) {
    this.launcher = launcher;
    this.request = request;
    this.source = source;
    this.trace = trace;
    this.listener = listener;
    this.extras = extras;
  }
}

/*
 * Runs one launch request: the request's URI is parsed into an Intent, the Launcher attaches
 * extras, and the Intent is resolved to an exported activity and pinned to it. The activity is
 * started only when the Launcher allows the request's mode. Outcomes go to MatrixReporter:
 * reportSuccessSubElement after a start that did not throw, otherwise reportFailedSubElement with
 * a short reason and, for thrown errors, the stack trace as detail.
 */
package app.launch2;

import app.matrix.report.AppInfoHelper;
import app.matrix.report.MatrixReporter;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.util.Log;

import java.util.Map;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.JsonObject;

import wa2.BridgeModuleManager;
import pkgmodel.PkgModel;

public final class ActivityLaunchTask implements Runnable {
  /**
   * Supplies the context, the extras attachment and the mode check used by run.
   */
  public final Launcher launcher;
  /**
   * Supplies the URI to parse and the mode to check; also passed to every report.
   */
  public final BridgeModuleManager request;
  public final String source;
  /**
   * source, trace and listener are not read by run except to pass them to MatrixReporter.
   */
  public final JsonObject trace;
  public final PkgModel listener;
  public final Map extras;

  @Override
  public final void run() {
    Intent intent;
    try {
      // Flags 0 parses the string as given; any Throwable during parsing ends the run with an
      // "intent parse failed" report.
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
    // Extras are attached before the selector and grant flags are cleared, so grant bits set while
    // attaching are stripped as well.
    this.launcher.attachExtras(intent, this.extras);
    AppInfoHelper appInfoHelper = AppInfoHelper.instance;
    Context context = this.launcher.getContext();
    // These null checks sit outside any try, so a failure here throws out of run without a report.
    Intrinsics.checkNotNullExpressionValue(intent, "intent");
    Objects.requireNonNull(appInfoHelper);
    Intrinsics.checkNotNullParameter(context, "context");
    Intrinsics.checkNotNullParameter(intent, "intent");
    // URI permission grants and selectors from the request are not carried to the started activity.
    intent.setSelector(null);
    // ANDs the flags with the complement of the four grant bits and keeps the rest. Example:
    // NEW_TASK | GRANT_READ_URI_PERMISSION becomes NEW_TASK alone.
    intent.setFlags(intent.getFlags() & ~(Intent.FLAG_GRANT_READ_URI_PERMISSION
        | Intent.FLAG_GRANT_WRITE_URI_PERMISSION
        | Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION
        | Intent.FLAG_GRANT_PREFIX_URI_PERMISSION));
    // Stays null unless resolution finds an exported activity, which sends control to the "find no
    // valid component info" report.
    ActivityInfo targetInfo = null;
    try {
      PackageManager packageManager = context.getPackageManager();
      ResolveInfo resolveInfo = null;
      if (packageManager != null) {
        resolveInfo = packageManager.resolveActivity(intent, 0);
      }
      ActivityInfo activityInfo = null;
      if (resolveInfo != null) {
        activityInfo = resolveInfo.activityInfo;
      }
      // only an exported activity may be started
      if (activityInfo != null && true == activityInfo.exported) {
        targetInfo = activityInfo;
        // Pinning the resolved component makes startActivity target exactly the activity that
        // passed the exported check rather than resolving again.
        intent.setComponent(new ComponentName(activityInfo.packageName, activityInfo.name));
      }
    } catch (Throwable th) {
    }
    if (targetInfo != null) {
      try {
        // The mode is checked only after a component was found, so a request with no target
        // reports the missing component, not the condition.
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
        // Any Throwable from the start is reported as "start act failed" with its stack trace.
        this.launcher.getContext().startActivity(intent);
      } catch (Throwable tr2) {
        MatrixReporter matrixReporter = MatrixReporter.instance;
        Context context4 = this.launcher.getContext();
        String source = this.source;
        JsonObject trace = this.trace;
        PkgModel listener = this.listener;
        BridgeModuleManager request = this.request;
        String stackTraceString2 = Log.getStackTraceString(tr2);
        Intrinsics.checkNotNullExpressionValue(stackTraceString2, "Log.getStackTraceString(tr)");
        matrixReporter.reportFailedSubElement(context4, source, trace, listener, request, "start act failed", stackTraceString2);
        return;
      }
      // Success means only that startActivity returned without throwing.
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
      matrixReporter.reportFailedSubElement(context6, source, trace, listener, request, "find no valid component info", "find no valid component info");
    }
  }

  /**
   * Stores the arguments as given; nothing is validated here.
   */
  public ActivityLaunchTask(Launcher launcher, BridgeModuleManager request, String source, JsonObject trace, PkgModel listener, Map extras) {
    this.launcher = launcher;
    this.request = request;
    this.source = source;
    this.trace = trace;
    this.listener = listener;
    this.extras = extras;
  }
}

/*
 * Starts another installed app by its package id, using the package manager's launch intent and
 * the context held by ShareSdk. Two PatchProxy hooks can end the call first. An empty id, a
 * package with no launch intent, or an activity that cannot be found all end the call without a
 * launch.
 */
package app.layout.util;

import android.content.ActivityNotFoundException;
import android.content.Intent;

import com.kwai.robust.PatchProxy;

import share.panel.ShareSdk;

import util.text2.StringUtils;

public final class AppLauncher {

  /**
   * className is passed only to the first hook; the launch itself uses only applicationId.
   */
  public static void launchApp(String applicationId, String className) {
    if (PatchProxy.applyVoidTwoRefs(applicationId, className, null, AppLauncher.class, "1")) {
      return;
    }

    if (PatchProxy.applyVoidOneRefs(applicationId, (Object) null, AppLauncher.class, "3")) {
      return;
    }

    if (StringUtils.isEmpty(applicationId)) {
      return;
    }

    // Built and discarded; the launch intent comes from the package manager below.
    new Intent("android.intent.action.MAIN", null).addCategory("android.intent.category.LAUNCHER");
    Intent launchIntent = ShareSdk.context.getPackageManager()
        .getLaunchIntentForPackage(applicationId);
    if (launchIntent == null) {
      return;
    }

    // Android requires this flag to start an activity from a context that is not an Activity, and
    // ShareSdk.context is not known to be one.
    launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    try {
      ShareSdk.context.startActivity(launchIntent);
    } catch (ActivityNotFoundException e) {
      e.printStackTrace();
    }
  }
}

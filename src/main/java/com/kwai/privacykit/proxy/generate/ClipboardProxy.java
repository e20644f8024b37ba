/*
 * Static wrappers around ClipboardManager reads, writes and listener registration. Each runs as a
 * "clipboard" invocation built by PrivacyInvocationFactory.create with the caller's category and
 * the "LICENSE" string. Wrappers that return a value hand back a PatchProxy answer whenever it is
 * not the PatchProxyResult.class sentinel. Void wrappers return early when applyVoidThreeRefs
 * reports true. Otherwise the platform call is wrapped in a lambda with a default of null or
 * Boolean.FALSE and run through invoke.
 */
package com.kwai.privacykit.proxy.generate;

import app.privacy.PrivacyInvocationFactory;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;

import androidx.annotation.Keep;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

@SuppressLint({
    "MissingPermission",
    "NewApi",
    "QueryPermissionsNeeded",
    "CheckResult",
    "HardwareIds"
})
@Keep
public final class ClipboardProxy {
  // Each wrapper passes a literal that matches one of these names, so renaming a constant or a
  // literal means changing its counterpart too.
  public static final String FUN_CLIPBOARDMANAGER_ADDPRIMARYCLIPCHANGEDLISTENER = "ClipboardManager#addPrimaryClipChangedListener";

  public static final String FUN_CLIPBOARDMANAGER_GETPRIMARYCLIP = "ClipboardManager#getPrimaryClip";

  public static final String FUN_CLIPBOARDMANAGER_GETTEXT = "ClipboardManager#getText";

  public static final String FUN_CLIPBOARDMANAGER_HASPRIMARYCLIP = "ClipboardManager#hasPrimaryClip";

  public static final String FUN_CLIPBOARDMANAGER_HASTEXT = "ClipboardManager#hasText";

  public static final String FUN_CLIPBOARDMANAGER_REMOVEPRIMARYCLIPCHANGEDLISTENER = "ClipboardManager#removePrimaryClipChangedListener";

  public static final String FUN_CLIPBOARDMANAGER_SETPRIMARYCLIP = "ClipboardManager#setPrimaryClip";

  public static final String FUN_CLIPBOARDMANAGER_SETTEXT = "ClipboardManager#setText";

  public static ClipData getPrimaryClip(ClipboardManager clipboardManager,
      String category) {
    // Patch keys run from "1" to "8" but not in declaration order: getText uses "4" while
    // hasPrimaryClip and hasText use "2" and "3".
    Object proxyResult = PatchProxy.applyTwoRefs(clipboardManager, category, null, ClipboardProxy.class, "1");
    if (proxyResult != PatchProxyResult.class) {
      return ((android.content.ClipData) proxyResult);
    }
    // null is the default passed for getPrimaryClip and getText, and unlike in AppListProxy no
    // cast is applied to the result of invoke.
    return PrivacyInvocationFactory
    .create("clipboard", "ClipboardManager#getPrimaryClip", () -> clipboardManager.getPrimaryClip(), null, category, "LICENSE", null)
        .invoke();
  }

  public static CharSequence getText(ClipboardManager clipboardManager,
      String category) {
    Object proxyResult = PatchProxy.applyTwoRefs(clipboardManager, category, null, ClipboardProxy.class, "4");
    if (proxyResult != PatchProxyResult.class) {
      return ((java.lang.CharSequence) proxyResult);
    }
    return PrivacyInvocationFactory
    .create("clipboard", "ClipboardManager#getText", () -> clipboardManager.getText(), null, category, "LICENSE", null)
        .invoke();
  }

  public static boolean hasPrimaryClip(ClipboardManager clipboardManager,
      String category) {
    Object proxyResult = PatchProxy.applyTwoRefs(clipboardManager, category, null, ClipboardProxy.class, "2");
    if (proxyResult != PatchProxyResult.class) {
      // A patch must answer with a Boolean, because the result is cast and unboxed to boolean.
      return ((Boolean) proxyResult);
    }
    return PrivacyInvocationFactory
    .create("clipboard", "ClipboardManager#hasPrimaryClip", () -> clipboardManager.hasPrimaryClip(), Boolean.FALSE, category, "LICENSE", null)
        .invoke()
    ;
  }

  public static boolean hasText(ClipboardManager clipboardManager,
      String category) {
    Object proxyResult = PatchProxy.applyTwoRefs(clipboardManager, category, null, ClipboardProxy.class, "3");
    if (proxyResult != PatchProxyResult.class) {
      return ((Boolean) proxyResult);
    }
    return PrivacyInvocationFactory
    .create("clipboard", "ClipboardManager#hasText", () -> clipboardManager.hasText(), Boolean.FALSE, category, "LICENSE", null)
        .invoke()
    ;
  }

  public static void addPrimaryClipChangedListener(ClipboardManager clipboardManager,
      ClipboardManager.OnPrimaryClipChangedListener listener, String category) {
    // A true return means the patch handled the call, so nothing is registered with the platform.
    if (PatchProxy.applyVoidThreeRefs(clipboardManager, listener, category, null, ClipboardProxy.class, "5")) {
      return;
    }
    // The lambda returns null only to fit the value-returning form that create takes; the void
    // wrappers ignore the result of invoke.
    PrivacyInvocationFactory.create("clipboard", "ClipboardManager#addPrimaryClipChangedListener", () -> {
      clipboardManager.addPrimaryClipChangedListener(listener);
      return null;
    }, null, category, "LICENSE", null)
        .invoke();
  }

  public static void removePrimaryClipChangedListener(ClipboardManager clipboardManager,
      ClipboardManager.OnPrimaryClipChangedListener listener, String category) {
    // Removal is guarded the same way as adding, under its own patch key "6", with the same
    // "LICENSE" string.
    if (PatchProxy.applyVoidThreeRefs(clipboardManager, listener, category, null, ClipboardProxy.class, "6")) {
      return;
    }
    PrivacyInvocationFactory.create("clipboard", "ClipboardManager#removePrimaryClipChangedListener", () -> {
      clipboardManager.removePrimaryClipChangedListener(listener);
      return null;
    }, null, category, "LICENSE", null)
        .invoke();
  }

  public static void setPrimaryClip(ClipboardManager clipboardManager, ClipData data,
      String category) {
    // Writes go through the same patch check and guarded invocation as reads, keyed "7" here and
    // "8" for setText.
    if (PatchProxy.applyVoidThreeRefs(clipboardManager, data, category, null, ClipboardProxy.class, "7")) {
      return;
    }
    PrivacyInvocationFactory.create("clipboard", "ClipboardManager#setPrimaryClip", () -> {
      clipboardManager.setPrimaryClip(data);
      return null;
    }, null, category, "LICENSE", null)
        .invoke();
  }

  public static void setText(ClipboardManager clipboardManager,
      CharSequence text, String category) {
    if (PatchProxy.applyVoidThreeRefs(clipboardManager, text, category, null, ClipboardProxy.class, "8")) {
      return;
    }
    PrivacyInvocationFactory.create("clipboard", "ClipboardManager#setText", () -> {
      // The CharSequence is passed straight to ClipboardManager.setText, and the wrapper does not
      // convert it.
      clipboardManager.setText(text);
      return null;
    }, null, category, "LICENSE", null)
        .invoke();
  }
}

/*
 * Fans one primary-clip change out to every listener held as a key in
 * ClipboardInterceptor.listeners. It does this through a single shared instance that itself
 * implements the platform listener interface.
 */
package com.kwai.privacykit.interceptor;

import android.content.ClipboardManager;

import com.kwai.robust.PatchProxy;

import java.util.Map;

import privacy.check.PrivacyGuardedTask;

public final class ClipboardDispatcher implements ClipboardManager.OnPrimaryClipChangedListener {

  public static final ClipboardDispatcher instance = new ClipboardDispatcher();

  @Override
  public final void onPrimaryClipChanged() {
    Map<ClipboardManager.OnPrimaryClipChangedListener, Object> listeners = ClipboardInterceptor.listeners;
    // A true result from PatchProxy.applyVoid means the call was handled there, so the whole
    // forwarding loop is skipped.
    if (!PatchProxy.applyVoid(null, ClipboardInterceptor.class, "2")) {
      // Forward the change to every registered listener.
      for (ClipboardManager.OnPrimaryClipChangedListener listener : ClipboardInterceptor.listeners.keySet()) {
        // Null keys are passed over, so one empty entry does not stop delivery to the rest.
        if (listener != null) {
          PrivacyGuardedTask.logDebug("dispatchOnPrimaryClipChange: ");
          listener.onPrimaryClipChanged();
        }
      }
    }
  }
}

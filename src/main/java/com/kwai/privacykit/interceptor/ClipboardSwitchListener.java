/*
 * Reacts to a policy switch by having ClipboardInterceptor run its clipboard-close handling once
 * the switch turns on.
 */
package com.kwai.privacykit.interceptor;

import android.content.ClipboardManager;

import java.util.Map;

import policy.SwitchListener;

public final class ClipboardSwitchListener implements SwitchListener {

  public static final ClipboardSwitchListener instance = new ClipboardSwitchListener();

  @Override
  public final void onSwitch(boolean clipboardCloseV2) {
    Map<ClipboardManager.OnPrimaryClipChangedListener, Object> listeners = ClipboardInterceptor.listeners;
    // A false value does nothing here, so turning the switch off restores nothing.
    if (clipboardCloseV2) {
      ClipboardInterceptor.handleClipboardClose();
    }
  }
}

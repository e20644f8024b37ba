/*
 * Action that dismisses the given ProgressFragment. WelviLioPayHelper passes it to doFinally, so
 * the loading dialog closes once the panel request ends, whether it succeeds or fails.
 */
package com.kwai.component.welvilio;

import com.kwai.robust.PatchProxy;
import com.velbeno.gifshow.fragment.ProgressFragment;

import app.rx.Action2;

public final class DismissLoadingAction implements Action2 {
  public final ProgressFragment fragment;

  public DismissLoadingAction(ProgressFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void run() {
    if (PatchProxy.applyVoid(this, DismissLoadingAction.class, "1")) {
      return;
    }
    fragment.dismiss();
  }
}

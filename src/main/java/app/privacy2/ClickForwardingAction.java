/*
 * Intent action that lets an extra click listener run before the base class handles the click.
 */
package app.privacy2;

import android.content.Intent;
import android.view.View;

import base.BaseIntentAction;

import com.kwai.robust.PatchProxy;

public class ClickForwardingAction extends BaseIntentAction {
  public final View.OnClickListener delegate;

  public ClickForwardingAction(Intent intent, int color, View.OnClickListener onClickListener) {
    super(intent, color);
    delegate = onClickListener;
  }

  @Override
  public void onClick(View view) {
    // If PatchProxy takes the call, neither the delegate nor the base handler runs; otherwise the
    // delegate, when set, goes first.
    if (!PatchProxy.applyVoidOneRefs(view, this, ClickForwardingAction.class, "1")) {
      if (delegate != null) {
        delegate.onClick(view);
      }
      super.onClick(view);
    }
  }
}

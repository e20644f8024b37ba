/*
 * Button listener that hides the popup manager's current popup and, unless retainOnDismiss is set,
 * shows the privacy dialog again on the same activity.
 */
package app.privacy2;

import android.app.Activity;
import android.view.View;

import com.kuaishou.growth.privacy.dialog.helper.PrivacyDialogConstants;
import com.kuaishou.growth.privacy.dialog.helper.PrivacyDialogHelper;
import com.kwai.robust.PatchProxy;

import plugin3.ServiceLocator;

import app.popup.dialog.ButtonClickListener;
import app.popup.dialog.PopupDialog;

import popups.PopupManager;

public final class PrivacyRetryListener implements ButtonClickListener{

  public final Activity activity;

  public final boolean retainOnDismiss;

  public PrivacyRetryListener(Activity activity, boolean retainOnDismiss){
    this.activity=activity;
    this.retainOnDismiss=retainOnDismiss;
  }

  @Override
  public final void onClick(PopupDialog popupDialog,View view){
    Class<PrivacyDialogConstants> cls = PrivacyDialogConstants.class;
    Activity activity = this.activity;
    boolean retain = this.retainOnDismiss;
    // When PatchProxy handles the call, nothing is hidden or shown again.
    if (!PatchProxy.applyVoidObjectBoolean(cls, "14", null, activity, retain)) {
      ((PopupManager) ServiceLocator.get(-2061018968)).hide(0, false);
      // A second PatchProxy check can also stop the reshow; because of short-circuit evaluation,
      // it is not consulted when retain is true.
      if (!retain && !PatchProxy.applyVoidOneRefs(activity, null, PrivacyDialogConstants.class, "16")) {
        try {
          new PrivacyDialogHelper().showDialog(activity);
        } catch (Exception e) {
          e.printStackTrace();
        }
      }
    }
  }
}

/*
 * Handles the cancel button of the warning dialog: it logs an UNOFFICIAL_WARNING_DIALOG_CANCEL
 * element event and then finishes the given activity.
 */
package app.privacy2;

import android.app.Activity;
import android.view.View;

import com.kuaishou.client.log.event.packages.nano.ClientEvent;
import com.kuaishou.growth.privacy.dialog.helper.PrivacyDialogHelper;
import com.kwai.robust.PatchProxy;

import java.util.Objects;

import app.log.EventLogger;

import app.popup.dialog.ButtonClickListener;
import app.popup.dialog.PopupDialog;

public final class CancelDialogListener implements ButtonClickListener{
  public final PrivacyDialogHelper dialogHelper;
  public final Activity activity;

  public CancelDialogListener(PrivacyDialogHelper privacyDialogHelper, Activity activity){
    this.dialogHelper=privacyDialogHelper;
    this.activity=activity;
  }

  @Override
  public final void onClick(PopupDialog popupDialog,View view){
    PrivacyDialogHelper privacyDialogHelper = this.dialogHelper;
    Activity activity = this.activity;
    // Throws a NullPointerException if no helper was supplied, before anything is logged or the
    // activity is closed.
    Objects.requireNonNull(privacyDialogHelper);
    if (!PatchProxy.applyVoid(privacyDialogHelper, PrivacyDialogHelper.class, "8")) {
      ClientEvent.ElementPackage elementPackage = new ClientEvent.ElementPackage();
      elementPackage.action2 = "UNOFFICIAL_WARNING_DIALOG_CANCEL";
      EventLogger.report(1, elementPackage, null);
    }
    // Runs whether or not the event was logged, so a cancel click closes the activity once the
    // helper check has passed.
    activity.finish();
  }
}

/*
 * Click listener that opens a fixed web address with an ACTION_VIEW intent and then logs
 * UNOFFICIAL_WARNING_DIALOG_DOWNLOAD through the controller's dialog helper.
 */
package app.privacy2;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.kuaishou.client.log.event.packages.nano.ClientEvent;
import com.kuaishou.growth.privacy.dialog.helper.PrivacyDialogController;
import com.kuaishou.growth.privacy.dialog.helper.PrivacyDialogHelper;
import com.kwai.robust.PatchProxy;

import java.util.Objects;

import app.log.EventLogger;

import media.UriUtils;

public final class OpenWebsiteClickListener implements View.OnClickListener{

  public final Activity activity;

  /**
   * Holds the controller; its dialogHelper field is read on each click, not at construction.
   */
  public final PrivacyDialogController dialogHelper;

  public OpenWebsiteClickListener(PrivacyDialogController privacyDialogController, Activity activity){
    this.dialogHelper=privacyDialogController;
    this.activity=activity;
  }

  @Override
  public final void onClick(View view){
    PrivacyDialogController privacyDialogController = this.dialogHelper;
    Activity activity = this.activity;
    Objects.requireNonNull(privacyDialogController);
    // The page is launched before logging, so a null helper throws only after the page has been
    // requested.
    activity.startActivity(new Intent("android.intent.action.VIEW", UriUtils.parse("https://www.video-app.example")));
    PrivacyDialogHelper privacyDialogHelper = privacyDialogController.dialogHelper;
    Objects.requireNonNull(privacyDialogHelper);
    // When PatchProxy handles the call nothing is logged, but the page has already been requested
    // either way.
    if (!PatchProxy.applyVoid(privacyDialogHelper, PrivacyDialogHelper.class, "9")) {
      ClientEvent.ElementPackage elementPackage = new ClientEvent.ElementPackage();
      elementPackage.action2 = "UNOFFICIAL_WARNING_DIALOG_DOWNLOAD";
      EventLogger.report(1, elementPackage, null);
    }
  }
}

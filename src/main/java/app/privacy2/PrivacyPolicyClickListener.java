/*
 * Handles a privacy-policy link click: it sets PrivacyDialogConstants.policyClicked and logs a
 * PRIVACY_POLICY_BUTTON element event whose params record the popup type.
 */
package app.privacy2;

import android.view.View;

import com.kuaishou.client.log.event.packages.nano.ClientEvent;
import com.kuaishou.growth.privacy.dialog.helper.PrivacyDialogConstants;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import com.google.gson.JsonObject;

import app.log.EventLogger;

import tracking.PrivacyEventHelper;

public final class PrivacyPolicyClickListener implements View.OnClickListener{

  public final String popupType;

  public PrivacyPolicyClickListener(String popupType){
    this.popupType=popupType;
  }

  @Override
  public final void onClick(View view){
    String str = this.popupType;
    // The flag is set before any PatchProxy check, so it changes even when logging is skipped.
    PrivacyDialogConstants.policyClicked = true;
    // Two nested PatchProxy checks can each stop logging; a third can supply the params string
    // directly.
    if (!PatchProxy.applyVoidOneRefs(str, null, PrivacyEventHelper.class, "2")) {
      String action = "PRIVACY_POLICY_BUTTON";
      if (!PatchProxy.applyVoidTwoRefs(action, str, null, PrivacyEventHelper.class, "3")) {
        ClientEvent.ElementPackage elementPackage = new ClientEvent.ElementPackage();
        elementPackage.action2 = action;
        Object apply = PatchProxy.applyOneRefs(str, null, PrivacyEventHelper.class, "4");
        if (apply != PatchProxyResult.class) {
          elementPackage.params = (String) apply;
        } else {
          JsonObject jsonObject = new JsonObject();
          jsonObject.addProperty("type", "BROWSING_MODE");
          jsonObject.addProperty("style", "NEW_FF");
          // For popupType "login", params becomes
          // {"type":"BROWSING_MODE","style":"NEW_FF","popup_type":"login"}.
          jsonObject.addProperty("popup_type", str);
          elementPackage.params = jsonObject.toString();
        }
        EventLogger.report(1, elementPackage, null);
      }
    }
  }
}

/*
 * Wraps another dialog button listener so that a "not agree" click is first reported as a
 * PERMISSION_NOT_AGREE element event and then passed on. The button label is read from the privacy
 * dialog constants, normalized, and put into the event's JSON params. After logging, the wrapped
 * listener, if there is one, gets the same dialog and view.
 */
package app.privacy2;

import android.view.View;

import app.base2.DimensionUtils;

import com.kuaishou.client.log.event.packages.nano.ClientEvent;
import com.kuaishou.growth.privacy.dialog.helper.PrivacyDialogConstants;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import com.google.gson.JsonObject;

import app.log.EventLogger;

import app.popup.dialog.ButtonClickListener;
import app.popup.dialog.PopupDialog;

import tracking.PrivacyEventHelper;

import util.text2.StringUtils;

public final class ButtonNotAgreeListener implements ButtonClickListener{

  /**
   * Listener run after the event is logged; when null, the click ends after logging.
   */
  public final ButtonClickListener nextListener;

  public ButtonNotAgreeListener(ButtonClickListener buttonClickListener){
    this.nextListener=buttonClickListener;
  }

  @Override
  public final void onClick(PopupDialog popupDialog,View view){
    ButtonClickListener buttonClickListener = this.nextListener;
    Class<PrivacyEventHelper> cls = PrivacyEventHelper.class;
    String buttonName = DimensionUtils.normalize(PrivacyDialogConstants.getString("newer_launch"));
    // When PatchProxy reports that it handled this call, no event is built, but the wrapped
    // listener still runs below.
    if (!PatchProxy.applyVoidIntObject(cls, "12", null, 1, buttonName)) {
      String action = "PERMISSION_NOT_AGREE";
      ClientEvent.ElementPackage elementPackage = new ClientEvent.ElementPackage();
      elementPackage.action2 = action;
      // Any result other than the sentinel PatchProxyResult.class becomes the whole params string;
      // only the sentinel leads to the JSON built below.
      Object result = PatchProxy.applyIntObject(PrivacyEventHelper.class, "6", null, 1, buttonName);
      if (result != PatchProxyResult.class) {
        elementPackage.params = (String) result;
      } else {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("cancel_button_text", 1);
        jsonObject.addProperty("type", "BROWSING_MODE");
        jsonObject.addProperty("style", "NEW_FF");
        // button_name is left out for an empty label, so params then holds only the three fixed
        // keys.
        if (!StringUtils.isEmpty(buttonName)) {
          jsonObject.addProperty("button_name", buttonName);
        }
        elementPackage.params = jsonObject.toString();
      }
      EventLogger.report(1, elementPackage, null);
    }
    if (buttonClickListener != null) {
      buttonClickListener.onClick(popupDialog, view);
    }
  }
}

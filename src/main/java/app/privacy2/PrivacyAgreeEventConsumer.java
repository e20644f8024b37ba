/*
 * Reacts to a privacy-agree event by dismissing the popup kept in the given holder, unless
 * PatchProxy takes over the call.
 */
package app.privacy2;

import com.kuaishou.growth.privacy.dialog.helper.PrivacyPopupHolder;
import com.kwai.library.widget.popup.common.Popup;
import com.kwai.robust.PatchProxy;
import com.velbeno.gifshow.event.PrivacyPermissionAgreeEvent;

import java.util.Objects;

import app.rx.Consumer2;

public final class PrivacyAgreeEventConsumer implements Consumer2{

  public final PrivacyPopupHolder popupHolder;

  public PrivacyAgreeEventConsumer(PrivacyPopupHolder privacyPopupHolder){
    this.popupHolder = privacyPopupHolder;
  }

  @Override
  public final void accept(Object obj){
    PrivacyPopupHolder privacyPopupHolder = this.popupHolder;
    PrivacyPermissionAgreeEvent privacyPermissionAgreeEvent = (PrivacyPermissionAgreeEvent) obj;
    // A null holder throws here, before the event is looked at.
    Objects.requireNonNull(privacyPopupHolder);
    if (!PatchProxy.applyVoidOneRefs(privacyPermissionAgreeEvent, privacyPopupHolder, PrivacyPopupHolder.class, "3")) {
      Popup popup = privacyPopupHolder.popupController;
      // A null controller means there is nothing to dismiss, so the step is skipped.
      if (popup != null) {
        popup.dismiss(0);
      }
    }
  }
}

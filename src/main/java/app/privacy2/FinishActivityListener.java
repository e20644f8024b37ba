/*
 * Button listener that calls WeaponHI.setPS(false) and then finishes the activity only if its
 * simple class name is listed in PrivacyDialogConstants.finishActivities.
 */
package app.privacy2;

import android.app.Activity;
import android.view.View;

import com.kuaishou.growth.privacy.dialog.helper.PrivacyDialogConstants;
import com.kuaishou.weapon.i.WeaponHI;

import app.popup.dialog.ButtonClickListener;
import app.popup.dialog.PopupDialog;

public final class FinishActivityListener implements ButtonClickListener{

  public final Activity activity;

  public FinishActivityListener(Activity activity){
    this.activity=activity;
  }

  @Override
  public final void onClick(PopupDialog popupDialog,View view){
    Activity activity = this.activity;
    WeaponHI.setPS(false);
    // Matching uses getSimpleName, so classes with the same simple name in different packages are
    // treated alike.
    if (PrivacyDialogConstants.finishActivities.contains(activity.getClass().getSimpleName())) {
      activity.finish();
    }
  }
}

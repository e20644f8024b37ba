/*
 * Click handler for a dialog button that passes true to the activity's onProtectorChoice, unless
 * PatchProxy handles the click first.
 */
package protector;

import android.content.DialogInterface;

import com.kwai.robust.PatchProxy;
import com.velbeno.gifshow.protector.ProtectorDialogActivity;

public class AgreeListener implements DialogInterface.OnClickListener {

  public final ProtectorDialogActivity activity;

  public AgreeListener(ProtectorDialogActivity a) {
    this.activity = a;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    if (PatchProxy.applyVoidObjectInt(AgreeListener.class, "1", this, dialog, which)) {
      return;
    }
    activity.onProtectorChoice(true);
  }
}

/*
 * Dismisses the protector activity's dialog, dispatches the protector exit event and then finishes
 * the activity, in that order, unless PatchProxy handles the run first.
 */
package protector;

import com.kwai.robust.PatchProxy;
import com.velbeno.gifshow.protector.ProtectorDialogActivity;

import tracking.AppContextHolder;
import tracking.EventTracker;

public class DismissAndFinishTask implements Runnable {

  public final ProtectorDialogActivity activity;

  public DismissAndFinishTask(ProtectorDialogActivity a) {
    this.activity = a;
  }

  @Override
  public void run() {
    if (PatchProxy.applyVoid(this, DismissAndFinishTask.class, "1")) {
      return;
    }
    activity.dialog.dismiss();
    EventTracker.dispatch(AppContextHolder.protectorExit);
    activity.finish();
  }

}

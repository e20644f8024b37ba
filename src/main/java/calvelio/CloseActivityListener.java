/*
 * Dialog button listener that finishes the activity captured at construction; the clicked dialog
 * and view are ignored.
 */
package calvelio;

import android.view.View;

import app.popup.dialog.ButtonClickListener;
import app.popup.dialog.PopupDialog;

import com.velbeno.gifshow.activity.GifshowActivity;

public final class CloseActivityListener implements ButtonClickListener {
   public final GifshowActivity activity;

   @Override
   public final void onClick(PopupDialog dialog, View view) {
      this.activity.finish();
   }

   public CloseActivityListener(GifshowActivity activity) {
      this.activity = activity;
   }
}

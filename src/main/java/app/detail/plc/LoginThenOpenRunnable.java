/*
 * Passed to LoginService.requestLogin by PlcClickListener, and opens the card item's link with
 * sources "PHOTO" and "PLC". It reads mplcItem when run, not when created, so it opens whatever
 * item the presenter holds then. A null item passes a null link.
 */
package app.detail.plc;

import android.content.Context;

import app.content.model.PlcItem;
import app.melderio.player.MeldeRioPlayerRouter;

import com.kwai.robust.PatchProxy;

public final class LoginThenOpenRunnable implements Runnable {
   public final JobCardPresenter owner;

   public LoginThenOpenRunnable(JobCardPresenter owner) {
      this.owner = owner;
   }

   @Override
   public final void run() {
      if (!PatchProxy.applyVoid(this, LoginThenOpenRunnable.class, "1")) {
         String link = null;
         MeldeRioPlayerRouter router = MeldeRioPlayerRouter.INSTANCE;
         Context context = this.owner.getContext();
         PlcItem item = this.owner.mplcItem;
         if (item != null) {
            link = item.getMLink();
         }

         router.openWithSrc(context, link, this.owner.getMeldeRioFirstSrc(), "PHOTO", "PLC");
      }

   }
}

/*
 * Handles a tap on the mounted-item card. It logs the click with the same building/job type and
 * item id as the show log, then opens the item link with sources "PHOTO" and "PLC". A logged-out
 * user is first sent through LoginService with a LoginThenOpenRunnable that opens the link
 * afterwards. A logged-in user opens it at once.
 */
package app.detail.plc;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import app.content.model.PlcItem;
import app.melderio.player.MeldeRioPhotoLogger;
import app.melderio.player.MeldeRioPlayerRouter;
import login.LoginService;
import plugin3.ServiceLocator;

import com.kwai.framework.model.user.QCurrentUser;
import com.kwai.robust.PatchProxy;
import com.velbeno.gifshow.activity.GifshowActivity;

import java.util.Objects;

public final class PlcClickListener implements View.OnClickListener {
   public final JobCardPresenter owner;

   public PlcClickListener(JobCardPresenter owner) {
      this.owner = owner;
   }

   @Override
   public final void onClick(View view) {
      if (!PatchProxy.applyVoidOneRefs(view, this, PlcClickListener.class, "1")) {
         // Without an Activity the click log is skipped, but the login check and navigation below
         // still run.
         Activity activity = this.owner.getActivity();
         if (activity != null) {
            JobCardPresenter presenter = this.owner;
            MeldeRioPhotoLogger logger = MeldeRioPhotoLogger.INSTANCE;
            String page = ((GifshowActivity)activity).getPage2();
            PlcItem item = presenter.mplcItem;
            String bizType;
            if (item != null) {
               bizType = item.getMBizType();
            } else {
               bizType = null;
            }

            String type;
            // "IDEAT" maps to "building"; any other bizType, including null, maps to "job".
            if (Objects.equals(bizType, "IDEAT")) {
               type = "building";
            } else {
               type = "job";
            }

            item = presenter.mplcItem;
            String id;
            if (item != null) {
               id = item.getMId();
            } else {
               id = null;
            }

            logger.reportButtonClick(activity, page, type, id);
         }

         if (!QCurrentUser.ME.isLogined()) {
            // The login service is looked up by a numeric key. If the lookup gives null, the tap
            // does nothing beyond the log.
            LoginService loginService = (LoginService)ServiceLocator.get(-140622024);
            if (loginService != null) {
               loginService.requestLogin(this.owner.getContext(), new LoginThenOpenRunnable(this.owner));
            }
         } else {
            MeldeRioPlayerRouter router = MeldeRioPlayerRouter.INSTANCE;
            Context context = this.owner.getContext();
            // mplcItem is read at click time, so the link is from the most recent render; a null
            // item passes a null link.
            PlcItem item = this.owner.mplcItem;
            String link = null;
            if (item != null) {
               link = item.getMLink();
            }

            router.openWithSrc(context, link, this.owner.getMeldeRioFirstSrc(), "PHOTO", "PLC");
         }

      }
   }
}

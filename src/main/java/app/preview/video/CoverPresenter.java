/*
 * Shows the preview's cover image: doBindView finds the cover image view, doInject pulls the
 * PREVIEW_VIDEO_INFO object, and onBind hands its cover to bindImage. onBind reads both fields, so
 * it relies on the other two having run first. Each method body runs only when its PatchProxy
 * check returns false.
 */
package app.preview.video;

import android.view.View;

import com.kwai.ksquan.R;
import com.kwai.robust.PatchProxy;
import com.smile.gifmaker.mvps.presenter.PresenterV2;
import com.velbeno.gifshow.image.KwaiImageView;

import media.PreviewVideoInfo;
import utility.ViewBinder;

public class CoverPresenter extends PresenterV2 {
   public KwaiImageView coverView;
   public PreviewVideoInfo videoInfo;

   @Override
   public void doInject() {
      if (!PatchProxy.applyVoid(this, CoverPresenter.class, "1")) {
         this.videoInfo = (PreviewVideoInfo)this.inject("PREVIEW_VIDEO_INFO");
      }
   }

   @Override
   public void onBind() {
      if (!PatchProxy.applyVoid(this, CoverPresenter.class, "3")) {
         this.coverView.bindImage(this.videoInfo.getCover());
      }
   }

   @Override
   public void doBindView(View view) {
      if (!PatchProxy.applyVoidOneRefs(view, this, CoverPresenter.class, "2")) {
         this.coverView = (KwaiImageView)ViewBinder.findById(view, R.id.cover);
      }
   }
}

/*
 * Composite presenter for a video preview page: its constructor adds KrnPerfMonitor,
 * VideoPlayerPresenter, MediaContainerPresenter and CoverPresenter as children, in that order.
 */
package app.preview.video;

import com.kwai.robust.PatchProxy;
import com.smile.gifmaker.mvps.presenter.PresenterV2;

import commentparts.KrnPerfMonitor;

public class PreviewPresenter extends PresenterV2 {
   public PreviewPresenter() {
      if (!PatchProxy.applyVoid(this, PreviewPresenter.class, "1")) {
         this.add(new KrnPerfMonitor());
         this.add(new VideoPlayerPresenter());
         this.add(new MediaContainerPresenter());
         this.add(new CoverPresenter());
      }
   }
}

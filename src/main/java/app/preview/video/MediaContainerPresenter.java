/*
 * Sizes the media container to the video's aspect ratio at full screen width. onBind sizes it at
 * once when the injected video info already has a width and height; otherwise it subscribes to the
 * media-prepared subject, and MediaReadyConsumer calls updateLayout once VideoPlayerPresenter has
 * copied the decoded size into the video info and fired that subject. doBindView must have found
 * the container before updateLayout runs.
 */
package app.preview.video;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.kwai.ksquan.R;
import com.kwai.robust.PatchProxy;
import com.smile.gifmaker.mvps.presenter.PresenterV2;

import media.PreviewVideoInfo;
import io.reactivex.subjects.PublishSubject;
import utility.ViewBinder;
import util.ViewUtils;

public class MediaContainerPresenter extends PresenterV2 {
   public PublishSubject<Boolean> mediaPrepared;
   public RelativeLayout container;
   public int screenHeight;
   public int screenWidth;
   public PreviewVideoInfo videoInfo;

   @Override
   public void doInject() {
      if (!PatchProxy.applyVoid(this, MediaContainerPresenter.class, "1")) {
         this.videoInfo = (PreviewVideoInfo)this.inject("PREVIEW_VIDEO_INFO");
         // Injected under the same key VideoPlayerPresenter uses for the subject it fires from its
         // prepared listener.
         this.mediaPrepared = (PublishSubject)this.inject("PREVIEW_MEDIA_PREVIEW_MEDIA_PREPARED");
      }
   }

   @Override
   public void onBind() {
      if (!PatchProxy.applyVoid(this, MediaContainerPresenter.class, "3")) {
         if (this.videoInfo.getWidth() != 0 && this.videoInfo.getHeight() != 0) {
            this.updateLayout();
         } else {
            // Size is unknown until the player reports it
            this.autoDispose(this.mediaPrepared.subscribe(new MediaReadyConsumer(this)));
         }

      }
   }

   public final void updateLayout() {
      if (!PatchProxy.applyVoid(this, MediaContainerPresenter.class, "4")) {
         // A missing activity or a still-zero dimension leaves the layout untouched, which also
         // keeps the division below from dividing by a zero width.
         if (this.getActivity() != null && this.videoInfo.getWidth() != 0 && this.videoInfo.getHeight() != 0) {
            this.screenWidth = ViewUtils.getScreenWidth(this.getActivity());
            this.screenHeight = ViewUtils.getScreenHeight(this.getActivity());
            // The cast assumes the container's parent is a ConstraintLayout.
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams)this.container.getLayoutParams();
            layoutParams.width = this.screenWidth;
            // Height keeps the video's aspect: a 1080 px wide screen and a 1920x1080 video give
            // 1080 * 1080 / 1920 = 607 px, with integer division truncating 607.5.
            layoutParams.height = this.screenWidth * this.videoInfo.getHeight() / this.videoInfo.getWidth();
            this.container.setLayoutParams(layoutParams);
         }

      }
   }

   @Override
   public void doBindView(View view) {
      if (!PatchProxy.applyVoidOneRefs(view, this, MediaContainerPresenter.class, "2")) {
         this.container = (RelativeLayout)ViewBinder.findById(view, R.id.media_container);
      }
   }
}

/*
 * Toggles the progress area when the option view is tapped, re-arms the three-second auto-hide,
 * publishes the new visibility on controlsVisibility and makes the bottom shadow match it.
 */
package app.preview.video;

import android.view.View;

import com.kwai.robust.PatchProxy;

public final class OptionClickListener implements View.OnClickListener {
   public final VideoPlayerPresenter presenter;

   public OptionClickListener(VideoPlayerPresenter presenter) {
      this.presenter = presenter;
   }

   @Override
   public final void onClick(View view) {
      VideoPlayerPresenter presenter = this.presenter;
      if (!PatchProxy.applyVoid(presenter, VideoPlayerPresenter.class, "10")) {
         View progressLayout = presenter.progressLayout;
         progressLayout.setVisibility(progressLayout.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
         presenter.scheduleHide();
         // Visibility is read after the toggle, so subscribers receive the new View constant.
         presenter.controlsVisibility.onNext(presenter.progressLayout.getVisibility());
         presenter.bottomShadowView.setVisibility(presenter.progressLayout.getVisibility());
      }
   }
}

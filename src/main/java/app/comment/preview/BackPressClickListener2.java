/*
 * Click listener that sends a back press to the presenter's activity, and does nothing when the
 * presenter currently has no activity.
 */
package app.comment.preview;

import android.view.View;

import com.smile.gifmaker.mvps.presenter.PresenterV2;

public final class BackPressClickListener2 implements View.OnClickListener {
  public final ImageSavePresenter presenter;

  public final void onClick(View view) {
    PresenterV2 presenter = this.presenter;
    if (presenter.getActivity() != null) {
      presenter.getActivity().onBackPressed();
    }

  }

  public BackPressClickListener2(ImageSavePresenter presenter) {
    this.presenter = presenter;
  }
}

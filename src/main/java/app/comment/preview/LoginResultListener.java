/*
 * Activity result listener that reports the comment when the user comes back from another screen,
 * but only if a user is logged in at that moment; requestCode, resultCode and the intent are not
 * checked.
 */
package app.comment.preview;

import android.content.Intent;

import com.kwai.framework.model.user.QCurrentUser;

import java.util.Objects;

import activityresult.ActivityResultListener;

public final class LoginResultListener implements ActivityResultListener {
  public final ImageSavePresenter presenter;

  public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
    ImageSavePresenter imageSavePresenter = this.presenter;
    Objects.requireNonNull(imageSavePresenter);
    if (QCurrentUser.me().isLogined()) {
      imageSavePresenter.reportComment();
    }

  }

  public LoginResultListener(ImageSavePresenter presenter) {
    this.presenter = presenter;
  }
}

package app.login.phone2;

import com.velbeno.gifshow.fragment.ProgressFragment;

import java.util.Objects;

import app.rx.Consumer2;
import toast.ToastUtils;

/**
 * DismissAndNotifyConsumer - Handles result by dismissing progress dialog, then notifying the fragment
 * on success or showing a toast on failure
 * Implements app.rx.Consumer2 to process Boolean result
 */
public final class DismissAndNotifyConsumer implements Consumer2<Boolean> {
  public final LoginOptionsFragment mFragment;
  public final ProgressFragment mProgressFragment;

  public DismissAndNotifyConsumer(LoginOptionsFragment fragment, ProgressFragment progressFragment) {
    mFragment = fragment;
    mProgressFragment = progressFragment;
  }

  @Override // app.rx.Consumer2
  public void accept(Boolean result) {
    // Fails fast when no fragment was given, before the dialog is dismissed.
    Objects.requireNonNull(mFragment);
    mProgressFragment.dismiss();
    // A null result throws on unboxing after dismissal; false shows the same toast as
    // DismissOnErrorConsumer.
    if (result) {
      mFragment.launchOneKeyLogin();
    } else {
      ToastUtils.show(2131821824, 2131758642);
    }
  }
}

package app.login.phone2;

import com.velbeno.gifshow.fragment.ProgressFragment;

import app.rx.Consumer2;
import toast.ToastUtils;

/**
 * DismissOnErrorConsumer - Handles error result by dismissing progress dialog and showing error message
 * Implements app.rx.Consumer2 to process error Throwable
 */
public final class DismissOnErrorConsumer implements Consumer2<Throwable> {
  public final ProgressFragment mFragment;

  public DismissOnErrorConsumer(ProgressFragment fragment) {
    mFragment = fragment;
  }

  /**
   * The throwable is never inspected, so every error dismisses the dialog first and then shows the
   * same fixed toast.
   */
  @Override // app.rx.Consumer2
  public void accept(Throwable throwable) {
    mFragment.dismiss();
    ToastUtils.show(2131821824, 2131758642);
  }
}

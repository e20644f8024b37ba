/*
 * Sets up the page's title bar. doBindView finds the action bar, and onBind then sets its buttons
 * and attaches CancelClickListener to the left button. A tap on the left button calls cancel,
 * which writes a log line and closes the activity with RESULT_CANCELED.
 */
package app.account.switcher;

import android.app.Activity;
import android.view.View;

import app.loginlog.LoginLogHelper;
import app.loginlog.LoginStatusLogger;

import com.kwai.ksquan.R;
import com.kwai.robust.PatchProxy;
import com.smile.gifmaker.mvps.presenter.PresenterV2;
import com.velbeno.gifshow.widget.KwaiActionBar;

import utility.ViewBinder;

public class TitleBarPresenter extends PresenterV2 {

  public KwaiActionBar actionBar;

  @Override public void doBindView(View rootView) {
    if (PatchProxy.applyVoidOneRefs(rootView, this, TitleBarPresenter.class, "1")) {
      return;
    }
    this.actionBar = (KwaiActionBar) ViewBinder.findView(rootView, R.id.title_root);
  }

  @Override public void onBind() {
    if (PatchProxy.applyVoid(this, TitleBarPresenter.class, "2")) {
      return;
    } else {
      this.actionBar.setButtons(2131231778, -1, "")
          .setLeftButtonClickListener(new CancelClickListener(this));
    }
  }

  void cancel(View view) {
    // The log line is written unless PatchProxy reports this LoginStatusLogger call as handled.
    // The activity finishes either way.
    if (!PatchProxy.applyVoid(null, LoginStatusLogger.class, "22")) {
      LoginLogHelper.log("\u5207\u6362\u8d26\u53f7\u53d6\u6d88", "\u5e10\u53f7\u65e5\u5fd7");
    }
    this.getActivity().setResult(Activity.RESULT_CANCELED);
    this.getActivity().finish();
  }

}

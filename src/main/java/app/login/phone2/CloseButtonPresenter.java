/*
 * Presenter for the login popup's close button. readArguments takes the popup, the close-click
 * subject and the page params from injection, doBindView finds the button, and onBindContent
 * attaches a CancelBindClickListener that uses all three. onBindContent dereferences closeButton,
 * so doBindView must run before it, and readArguments must run before the first click.
 */
package app.login.phone2;

import io.reactivex.subjects.Subject;

import android.view.View;
import android.widget.ImageView;

import com.kwai.ksquan.R;
import com.kwai.library.widget.popup.common.Popup;
import com.kwai.robust.PatchProxy;
import com.smile.gifmaker.mvps.presenter.PresenterV2;

import loginparams.LoginParams;
import utility.ViewBinder;

public class CloseButtonPresenter extends PresenterV2 {
    public LoginParams loginPageParams;
    public Subject<Boolean> closeClickSubject;
    public ImageView closeButton;
    public Popup popup;

    @Override
    public void readArguments() {
        if (!PatchProxy.applyVoid(this, CloseButtonPresenter.class, "1")) {
            this.popup = (Popup) inject("POPUP");
            this.closeClickSubject = (Subject) inject("KEY_CLOSE_LOGIN_BTN_CLICK");
            this.loginPageParams = (LoginParams) inject("LOGIN_PAGE_PARAMS");
        }
    }

    @Override
    public void onBindContent() {
        if (!PatchProxy.applyVoid(this, CloseButtonPresenter.class, "3")) {
            // Each bind creates a new listener, which replaces any earlier one on the same button.
            this.closeButton.setOnClickListener(new CancelBindClickListener(this));
        }
    }

    @Override
    public void doBindView(View view) {
        if (!PatchProxy.applyVoidOneRefs(view, this, CloseButtonPresenter.class, "2")) {
            this.closeButton = (ImageView) ViewBinder.findView(view, R.id.close_btn);
        }
    }
}

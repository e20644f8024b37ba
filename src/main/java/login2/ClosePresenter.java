/*
 * Presenter that wires up the login page's close button. doInject takes the popup, the parent
 * page's close subject and the page params from injection. doBindView finds the ImageView. onBind
 * attaches a CloseButtonListener, which reads popup and closeSubject back from this object when
 * clicked.
 */
package login2;

import android.view.View;
import android.widget.ImageView;

import com.kwai.ksquan.R;
import com.kwai.library.widget.popup.common.Popup;
import com.kwai.robust.PatchProxy;
import com.smile.gifmaker.mvps.presenter.PresenterV2;

import loginparams.LoginParams;

import io.reactivex.subjects.Subject;

import utility.ViewBinder;

public class ClosePresenter extends PresenterV2 {

    public Subject<Boolean> closeSubject;
    public Popup popup;
    public ImageView closeButton;
    public LoginParams loginParams;

    @Override
    public void doInject() {
        if (PatchProxy.applyVoid(this, ClosePresenter.class, "1")) {
            return;
        }
        popup = (Popup) inject("POPUP");
        // inject 父页面的observable
        closeSubject = (Subject) inject("KEY_CLOSE_LOGIN_BTN_CLICK");
        loginParams = (LoginParams) inject("LOGIN_PAGE_PARAMS");
    }

    @Override
    public void doBindView(View view) {
        if (PatchProxy.applyVoidOneRefs(view, this, ClosePresenter.class, "2")) {
            return;
        }
        closeButton = (ImageView) ViewBinder.bindWidget(view, R.id.close_btn);
    }

    @Override
    public void onBind() {
        if (PatchProxy.applyVoid(this, ClosePresenter.class, "3")) {
            return;
        }
        // Relies on doBindView having set closeButton first. The listener reads the fields at
        // click time, so the values injected before the click are the ones it uses.
        closeButton.setOnClickListener(new CloseButtonListener(this));
    }
}

/*
 * Presenter for the account appeal login screen: doBindView finds the title bar and input views,
 * onBind pulls the shared subject and parameters from injection, and initListeners wires the
 * title-bar buttons. initListeners reads titleBar, loginFragment, fromOneKeyLogin and
 * phoneElegalSubject, so it needs both earlier calls. A logged-out user gets a right button that
 * opens the appeal page through AccountAppealClickListener. phoneElegal follows the phone-validity
 * subject through BooleanFlagConsumer.
 */
package app.login.ui;

import io.reactivex.subjects.Subject;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.kwai.framework.model.user.QCurrentUser;
import com.kwai.ksquan.R;
import com.kwai.robust.PatchProxy;
import com.velbeno.gifshow.widget.KwaiActionBar;
import com.velbeno.login.userlogin.fragment.LoginFragment;

import backpress.BackPressHandler;
import app.login.flow2.LoginPresenter;
import loginparams.LoginParams;
import activityresult.ActivityResultListener;
import utility.ViewBinder;

public class AccountAppealFragment extends LoginPresenter {
    public KwaiActionBar titleBar;
    public EditText phoneEditText;
    public EditText loginNameEditText;
    public TextView countryCodeView;
    /**
     * Emits whether the entered phone number is valid; it is injected under the
     * KEY_IS_INPUT_PHONE_ELEGAL key, the same key CaptchaLoginFragment uses.
     */
    public Subject<Boolean> phoneElegalSubject;
    public LoginParams loginParams;
    public LoginFragment loginFragment;
    public ActivityResultListener activityResultListener;
    /**
     * Input values copied by AccountAppealClickListener on each click; both start as empty
     * strings.
     */
    public String phoneText;
    public String loginNameText;
    /**
     * Latest value emitted by phoneElegalSubject; it stays false until the subject emits.
     */
    public boolean phoneElegal;
    public boolean fromOneKeyLogin;

    public AccountAppealFragment() {
        // If PatchProxy handles construction, the defaults below are skipped, so phoneText and
        // loginNameText stay null instead of empty.
        if (PatchProxy.applyVoid(this, AccountAppealFragment.class, "1")) {
            return;
        }
        this.phoneText = "";
        this.loginNameText = "";
        this.phoneElegal = false;
    }

    @Override
    public void onBind() {
        if (!PatchProxy.applyVoid(this, AccountAppealFragment.class, "2")) {
            super.onBind();
            this.phoneElegalSubject = (Subject)this.injectRef("KEY_IS_INPUT_PHONE_ELEGAL");
            this.loginParams = (LoginParams)this.inject("LOGIN_PAGE_PARAMS");
            this.loginFragment = (LoginFragment)this.inject("FRAGMENT");
            // Unboxing throws NullPointerException if FROM_ONE_KEY_LOGIN_PAGE is injected as null.
            this.fromOneKeyLogin = (Boolean)this.inject("FROM_ONE_KEY_LOGIN_PAGE");
        }
    }

    @Override
    public void initListeners() {
        if (!PatchProxy.applyVoid(this, AccountAppealFragment.class, "4")) {
            if (!PatchProxy.applyVoid(this, AccountAppealFragment.class, "5")) {
                // The back button is added only when the login fragment implements
                // BackPressHandler; fromOneKeyLogin selects which of two icons it shows.
                if (this.loginFragment instanceof BackPressHandler) {
                    int resId = this.fromOneKeyLogin ? 2131234216 : 2131230934;
                    this.titleBar.setLeftButton(resId).setLeftClickListener(new BackClickListener(this));
                }

            }

            if (!PatchProxy.applyVoid(this, AccountAppealFragment.class, "6")) {
                // A logged-in user gets setRightButton(-1) with no click listener and no
                // subscription. A logged-out user gets the appeal button, and the validity
                // subscription is registered through autoDispose.
                if (QCurrentUser.me().isLogined()) {
                    this.titleBar.setRightButton(-1);
                } else {
                    this.titleBar.setRightButton(2131767483);
                    this.titleBar.setRightClickListener(new AccountAppealClickListener(this));
                    if (this.phoneElegalSubject != null) {
                        this.autoDispose(this.phoneElegalSubject.subscribe(new BooleanFlagConsumer(this)));
                    }
                }

            }
        }
    }

    @Override
    public void doBindView(View rootView) {
        if (!PatchProxy.applyVoidOneRefs(rootView, this, AccountAppealFragment.class, "3")) {
            super.doBindView(rootView);
            this.titleBar = (KwaiActionBar)ViewBinder.findView(rootView, R.id.title_root);
            this.phoneEditText = (EditText)ViewBinder.findView(rootView, R.id.phone_et);
            this.loginNameEditText = (EditText)ViewBinder.findView(rootView, R.id.login_name_et);
            this.countryCodeView = (TextView)ViewBinder.findView(rootView, R.id.country_code);
        }
    }
}

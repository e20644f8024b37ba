/*
 * Binds and sizes the phone one-key login button on a login page. doBindView finds the button
 * under rootView, and initFromArguments reads the FRAGMENT and LOGIN_PAGE_PARAMS arguments.
 * updateLayoutAndVisibility then sets the button width and attaches its click handler, so
 * doBindView must run first or the button field is still null. Each method first offers the call
 * to PatchProxy and returns at once if PatchProxy reports it handled.
 */
package app.login9;

import android.view.View;

import appcontext.AppContextHolder;
import app.base2.DimensionUtils;
import loginbase.LoginBasePresenter;
import loginparams.LoginParams;
import utility.ViewBinder;
import util.ViewUtils;

import com.kwai.ksquan.R;
import com.kwai.robust.PatchProxy;
import com.velbeno.login.userlogin.fragment.LoginFragment;

/**
 * 一键登录的模块内容
 */
public class PhoneOneKeyLoginPresenter extends LoginBasePresenter {

    /**
     * 一键登录的按钮
     */
    public View phoneOneKeyLoginButton;

    /**
     * 当前的登录Fragment
     */
    public LoginFragment loginFragment;

    /**
     * 登录页面的入参
     */
    public LoginParams loginPageParams;

    @Override
    public void initFromArguments() {
        if (PatchProxy.applyVoid(this, PhoneOneKeyLoginPresenter.class, "1")) {
            return;
        }
        super.initFromArguments();
        loginFragment = (LoginFragment) getFragmentArgument("FRAGMENT");
        loginPageParams = (LoginParams) getParamsArgument("LOGIN_PAGE_PARAMS");
    }

    @Override
    public void updateLayoutAndVisibility() {
        if (PatchProxy.applyVoid(this, PhoneOneKeyLoginPresenter.class, "3")) {
            return;
        }
        // The button gets 70% of the screen width minus 38dp; e.g. a 1080 px screen where 38dp is
        // 114 px gives 966, then (int)(966 * 0.7F) = 676 px.
        int parentWidth = ViewUtils.getScreenWidth(AppContextHolder.appContext) - DimensionUtils.dipToPx(38.0F);
        phoneOneKeyLoginButton.getLayoutParams().width = (int) (parentWidth * 0.7F);

        performOneKeyLogin();
    }

    @Override
    public void doBindView(View rootView) {
        if (PatchProxy.applyVoidOneRefs(rootView, this, PhoneOneKeyLoginPresenter.class, "2")) {
            return;
        }
        super.doBindView(rootView);
        // The root view is kept in mRootView as well as being passed to super.doBindView.
        mRootView = rootView;
        phoneOneKeyLoginButton = ViewBinder.findView(rootView, R.id.phone_one_key_login_btn);
    }

    /**
     * 设置一键登录按钮的点击事件
     */
    private void performOneKeyLogin() {
        if (PatchProxy.applyVoid(this, PhoneOneKeyLoginPresenter.class, "4")) {
            return;
        }
        // Each layout update installs a new PhoneOneKeyLoginClickListener holding this presenter,
        // and it replaces any listener set before.
        phoneOneKeyLoginButton.setOnClickListener(new PhoneOneKeyLoginClickListener(this));
    }
}

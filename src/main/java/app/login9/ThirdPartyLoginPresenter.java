/*
 * Shows and sizes the QQ and WeChat login buttons and starts a third-party login when one is
 * tapped. doBindView finds both buttons and routes their clicks to onClick, and initFromArguments
 * takes the FRAGMENT argument as a FullScreenLoginFragment. updateLayoutAndVisibility gives both
 * buttons the same width and hides each one unless its switch allows it and its app is installed.
 * onClick logs the tap and then starts the login at once. If the agreement is not checked, it
 * first shows the protocol popup and resumes the same login only when the popup closes with the
 * agreement checked.
 */
package app.login9;

import android.view.View;
import android.view.ViewGroup;

import appcontext.AppContextHolder;
import logindialog.DialogParams;
import app.base2.DimensionUtils;
import installcheck.AppInstallChecker;
import loginbase.LoginBasePresenter;
import login.flow2.LoginProtocolHelper;
import login.flow2.LoginSwitches;
import app.loginlog.ThirdPartyBindLogger;
import login.ui.LoginStateListener;
import app.prefs4.PreferenceHolder;
import utility.ViewBinder;
import util.ViewUtils;

import com.kwai.ksquan.R;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.login.userlogin.fragment.FullScreenLoginFragment;
import com.velbeno.login.userlogin.fragment.LoginFragment;

/**
 * 第三方登录的模块内容
 */
public class ThirdPartyLoginPresenter extends LoginBasePresenter {

    /**
     * QQ登录，Wechat登录 button
     */
    public View qqLoginButton;
    public View wechatLoginButton;

    /**
     * 当前全屏的登录fragment
     */
    public FullScreenLoginFragment fullScreenLoginFragment;

    @Override
    public void initFromArguments() {
        if (PatchProxy.applyVoid(this, ThirdPartyLoginPresenter.class, "1")) {
            return;
        }
        super.initFromArguments();
        fullScreenLoginFragment = (FullScreenLoginFragment) getFragmentArgument("FRAGMENT");
    }

    @Override
    public void updateLayoutAndVisibility() {
        if (PatchProxy.applyVoid(this, ThirdPartyLoginPresenter.class, "3")) {
            return;
        }
        int parentWidth = ViewUtils.getScreenWidth(AppContextHolder.appContext) - DimensionUtils.dipToPx(38.0F);
        ViewGroup.LayoutParams qqLoginParam = qqLoginButton.getLayoutParams();
        ViewGroup.LayoutParams wechatLoginParam = wechatLoginButton.getLayoutParams();
        // The chained assignment gives both buttons one width: 70% of the screen width minus 38dp,
        // e.g. (int)(966 * 0.7F) = 676 px.
        wechatLoginParam.width = qqLoginParam.width = (int) (parentWidth * 0.7F);
        updateQQWechatLoginVisibility();
    }

    /**
     * 根据开关和应用安装情况更新QQ、微信登录按钮的显示
     */
    private void updateQQWechatLoginVisibility() {
        if (PatchProxy.applyVoid(this, ThirdPartyLoginPresenter.class, "4")) {
            return;
        }
        // A PatchProxy result other than PatchProxyResult.class is taken as the Boolean switch.
        // Otherwise the HideWx preference decides, and an unset preference leaves WeChat shown.
        Object wechatSwitch = PatchProxy.apply(null, LoginSwitches.class, "6");
        boolean showWechat = (wechatSwitch != PatchProxyResult.class ? ((Boolean) wechatSwitch).booleanValue()
                : !PreferenceHolder.preferences.getBoolean("HideWx", false)) && AppInstallChecker.isWechatInstalled(getActivity());
        Object qqSwitch = PatchProxy.apply(null, LoginSwitches.class, "7");
        // Same rule as WeChat, using the HideQQ preference and the QQ install check.
        boolean showQQ = (qqSwitch != PatchProxyResult.class ? ((Boolean) qqSwitch).booleanValue()
                : !PreferenceHolder.preferences.getBoolean("HideQQ", false)) && AppInstallChecker.isQQInstalled(getActivity());
        // GONE rather than INVISIBLE, so a hidden button gives up its space in the layout.
        qqLoginButton.setVisibility(showQQ ? View.VISIBLE : View.GONE);
        wechatLoginButton.setVisibility(showWechat ? View.VISIBLE : View.GONE);
    }

    /**
     * 执行第三方登录操作
     *
     * @param view 被点击的登录按钮
     */
    public void performLogin(View view) {
        if (PatchProxy.applyVoidOneRefs(view, this, ThirdPartyLoginPresenter.class, "6")) {
            return;
        }
        // Clicks bound in doBindView come only from qq_login or wechat_login, so QQ maps to 8 and
        // the WeChat button to 6.
        int platform = view.getId() == R.id.qq_login ? 8 : 6;
        // The same fragment fills two arguments of startLogin, with the source tag "other".
        startLogin(platform, fullScreenLoginFragment, fullScreenLoginFragment, "other");
    }

    @Override
    public void doBindView(View rootView) {
        if (PatchProxy.applyVoidOneRefs(rootView, this, ThirdPartyLoginPresenter.class, "2")) {
            return;
        }
        super.doBindView(rootView);
        qqLoginButton = ViewBinder.findView(rootView, R.id.qq_login);
        wechatLoginButton = ViewBinder.findView(rootView, R.id.wechat_login);
        ViewBinder.bindClick(rootView, this::onClick, R.id.qq_login);
        ViewBinder.bindClick(rootView, this::onClick, R.id.wechat_login);
    }

    public void onClick(View view) {
        if (PatchProxy.applyVoidOneRefs(view, this, ThirdPartyLoginPresenter.class, "5")) {
            return;
        }
        LoginFragment loginFragment = fullScreenLoginFragment;
        // With no fragment supplied, the bind log is skipped, but the agreement check and login
        // below still run.
        if (loginFragment != null) {
            // The log codes are 6 for QQ and 5 for the other button; they differ from the platform
            // codes used in performLogin.
            ThirdPartyBindLogger.logThirdPartyBind(loginFragment.getContentPackage(),
                    view.getId() == R.id.qq_login ? 6 : 5);
        }
        if (!isAgreementChecked()) {
            //弹出协议说明
            DialogParams dialogParams = new DialogParams(false, loginParams, new LoginStateListener() {
                @Override
                public void onShow() {
                }

                @Override
                public void onDismiss() {
                    // The anonymous listener passes its own runtime class to PatchProxy, not the
                    // presenter class.
                    if (PatchProxy.applyVoid(this, getClass(), "1")) {
                        return;
                    }
                    // 更新页面中的协议复选框
                    LoginProtocolHelper.updatePlaceholder(agreementImage);

                    // Closing the popup without agreeing starts no login; the user must tap again.
                    if (isAgreementChecked()) {
                        // 继续之前的登录操作
                        performLogin(view);
                    }
                }
            });
            LoginProtocolHelper.showProtocolPopup(getActivity(), dialogParams);
        } else {
            performLogin(view);
        }
    }
}

package loginbase;

import android.view.View;

import com.kwai.ksquan.R;
import com.smile.gifmaker.mvps.presenter.PresenterV2;
import com.velbeno.gifshow.activity.GifshowActivity;
import com.velbeno.gifshow.image.KwaiImageView;
import com.velbeno.login.userlogin.fragment.LoginFragment;

import app.log.PageLogContext;
import app.login.ThirdPlatformLoginProvider;
import login.flow2.LoginProtocolHelper;
import loginparams.LoginParams;
import model.LoginResponse;
import toast.ToastUtils;
import upload.progress.ProgressController;
import utility.ViewBinder;

/**
 * Base of the login page sections: it reads the page arguments, holds the agreement checkbox and
 * starts a third-party login.
 */
public abstract class LoginBasePresenter extends PresenterV2 {
    public View mRootView;
    public LoginParams loginParams;
    public KwaiImageView agreementImage;

    @Override
    protected void doInject() {
        super.doInject();
        initFromArguments();
    }

    public void initFromArguments() {
        loginParams = getParamsArgument("LOGIN_PAGE_PARAMS");
    }

    public <T> T getFragmentArgument(String key) {
        return inject(key);
    }

    public <T> T getParamsArgument(String key) {
        return inject(key);
    }

    @Override
    protected void doBindView(View rootView) {
        super.doBindView(rootView);
        mRootView = rootView;
        agreementImage = (KwaiImageView) ViewBinder.findView(rootView, R.id.protocol_checkbox);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        registerKeyboardListener();
    }

    @Override
    protected void onDestroy() {
        unregisterKeyboardListener();
        super.onDestroy();
    }

    public void registerKeyboardListener() {
    }

    public void unregisterKeyboardListener() {
    }

    @Override
    protected void onBind() {
        super.onBind();
        updateLayoutAndVisibility();
    }

    public void updateLayoutAndVisibility() {
    }

    public boolean isAgreementChecked() {
        return LoginProtocolHelper.isAgreementSelected(agreementImage);
    }

    /**
     * Logs in through the platform; a success finishes the login page, a failure shows a toast.
     */
    public void startLogin(int platform, LoginFragment loginFragment, PageLogContext pageLogContext, String source) {
        ProgressController controller = new ProgressController() {
            @Override
            public void setProgress(int code) {
                ToastUtils.show(2131821822, 2131772880);
            }

            @Override
            public void show() {
            }

            @Override
            public void dismiss() {
            }

            @Override
            public void setResult(LoginResponse response) {
                if (loginFragment != null) {
                    loginFragment.handleLoginSuccess(response, false, false);
                }
            }

            @Override
            public void onCancel() {
            }
        };
        new ThirdPlatformLoginProvider().login((GifshowActivity) getActivity(), platform, null, controller, loginParams, source);
    }
}

package com.velbeno.login.userlogin.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.kwai.ksquan.R;
import com.kwai.library.widget.popup.common.Popup;
import com.kwai.library.widget.popup.common.PopupInterface;
import com.velbeno.login.util.LoginNavigator;
import com.velbeno.login.util.LoginPageLauncher;

import activityresult.ActivityResultListener;
import login.ui.LoginStateListener;
import loginparams.LoginParams;
import onekeylogin.LoginDialogs;

/**
 * The login sheet shown when a phone number was prefetched: the masked number with one-key login,
 * and a way to the other login pages.
 */
public class QuickLoginPanel implements PopupInterface.OnViewStateCallback {

    /**
     * What the sheet logs in for: the business type as login source and the page's extra info.
     */
    public static class Arguments {
        public final Bundle bundle = new Bundle();

        public Arguments(int bizType, String extraParams) {
            bundle.putInt("biz_type", bizType);
            bundle.putString("extra_params", extraParams);
        }
    }

    public final FragmentActivity activity;
    public final Bundle args;
    public final LoginStateListener listener;
    public final ActivityResultListener resultListener;

    public QuickLoginPanel(FragmentActivity activity, Bundle args, LoginStateListener listener, ActivityResultListener resultListener) {
        this.activity = activity;
        this.args = args;
        this.listener = listener;
        this.resultListener = resultListener;
    }

    static LoginParams loginParams(Bundle args) {
        return new LoginParams.Builder().setLoginSource(args.getInt("biz_type"))
                .setExtraInfo(args.getString("extra_params")).build();
    }

    static void reportVisibility(View view, LoginStateListener listener) {
        if (listener == null) {
            return;
        }
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                listener.onShow();
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                listener.onDismiss();
            }
        });
    }

    @Override
    public View onCreateView(Popup popup, LayoutInflater inflater, ViewGroup container, Bundle savedState) {
        View view = inflater.inflate(R.layout.login_quick_panel, container, false);
        ((TextView) view.findViewById(R.id.quick_login_phone)).setText(LoginDialogs.getSecurityPhoneText());
        view.findViewById(R.id.quick_login_btn).setOnClickListener(v -> {
            popup.dismiss();
            LoginNavigator.launchPhoneOneKeyLogin(activity, loginParams(args), resultListener, LoginPageLauncher.FromPage.DIALOG_PHONE_ONE_KEY);
        });
        view.findViewById(R.id.quick_login_other).setOnClickListener(v -> {
            popup.dismiss();
            LoginNavigator.launchLogin(activity, loginParams(args), resultListener);
        });
        reportVisibility(view, listener);
        return view;
    }
}

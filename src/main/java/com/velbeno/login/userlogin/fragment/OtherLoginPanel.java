package com.velbeno.login.userlogin.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import com.kwai.ksquan.R;
import com.kwai.library.widget.popup.common.Popup;
import com.kwai.library.widget.popup.common.PopupInterface;
import com.velbeno.login.util.LoginNavigator;
import com.velbeno.login.util.LoginPageLauncher;

import activityresult.ActivityResultListener;
import login.ui.LoginStateListener;

/**
 * The login sheet shown when no phone number was prefetched: phone login, or the Kwai app.
 */
public class OtherLoginPanel implements PopupInterface.OnViewStateCallback {

    public static class Arguments extends QuickLoginPanel.Arguments {
        public Arguments(int bizType, String extraParams) {
            super(bizType, extraParams);
        }
    }

    public final FragmentActivity activity;
    public final Bundle args;
    public final LoginStateListener listener;
    public final ActivityResultListener resultListener;

    public OtherLoginPanel(FragmentActivity activity, Bundle args, LoginStateListener listener, ActivityResultListener resultListener) {
        this.activity = activity;
        this.args = args;
        this.listener = listener;
        this.resultListener = resultListener;
    }

    @Override
    public View onCreateView(Popup popup, LayoutInflater inflater, ViewGroup container, Bundle savedState) {
        View view = inflater.inflate(R.layout.login_other_panel, container, false);
        view.findViewById(R.id.other_login_phone).setOnClickListener(v -> {
            popup.dismiss();
            LoginNavigator.launchLogin(activity, QuickLoginPanel.loginParams(args), resultListener);
        });
        view.findViewById(R.id.other_login_kwai).setOnClickListener(v -> {
            popup.dismiss();
            LoginNavigator.launchKwaiAppLogin(activity, QuickLoginPanel.loginParams(args), resultListener, LoginPageLauncher.FromPage.UNIDENTIFIED);
        });
        QuickLoginPanel.reportVisibility(view, listener);
        return view;
    }
}

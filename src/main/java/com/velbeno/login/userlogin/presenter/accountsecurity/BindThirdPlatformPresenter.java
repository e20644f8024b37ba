package com.velbeno.login.userlogin.presenter.accountsecurity;

import android.view.View;
import android.widget.TextView;

import app.popup.dialog.PopupDialog;
import app.popup.dialog.PopupDisplay;
import utility.ViewBinder;

import com.kwai.ksquan.R;
import com.smile.gifmaker.mvps.presenter.PresenterV2;
import com.velbeno.login.http.response.BindedPlatformInfoResponse;

/**
 * The WeChat and QQ rows of the account security page: a bound platform shows its name, else its bind button.
 */
public class BindThirdPlatformPresenter extends PresenterV2 {
    public enum PlatformName {
        WECHAT, QQ
    }

    public TextView wechatNameView;
    public View wechatBindView;
    public TextView qqNameView;
    public View qqBindView;
    public BindedPlatformInfoResponse.PlatformInfo wechatPlatformInfo;
    public BindedPlatformInfoResponse.PlatformInfo qqPlatformInfo;

    @Override
    protected void doBindView(View view) {
        this.wechatNameView = ViewBinder.bind(view, R.id.wechat_nick_name);
        this.wechatBindView = ViewBinder.bind(view, R.id.wechat_bind);
        this.qqNameView = ViewBinder.bind(view, R.id.qq_nick_name);
        this.qqBindView = ViewBinder.bind(view, R.id.qq_bind);
    }

    public void showBindFailPopup(PlatformName platform) {
        PopupDialog.Builder builder = new PopupDialog.Builder(getActivity());
        builder.setTitle(platform == PlatformName.QQ ? "QQ" : "WeChat");
        builder.setContent("This account is already bound to another user.");
        builder.setPositiveText("OK");
        PopupDisplay.show(builder);
    }
}

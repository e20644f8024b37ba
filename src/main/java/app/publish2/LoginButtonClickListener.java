/*
 * Handles the register button. Without a chosen gender it shows a tip and stops. Otherwise it logs
 * which fields differ from their defaults and calls submitUserInfo.
 */
package app.publish2;

import android.view.View;

import app.loginlog.ElementEventLogger;
import toast.ToastUtils;

import com.kuaishou.client.log.content.packages.nano.ClientContent;

public final class LoginButtonClickListener implements View.OnClickListener {
    public final RegisterUserInfoPresenter presenter;

    public LoginButtonClickListener(RegisterUserInfoPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onClick(View v) {
        if (presenter.isGenderNotSelected()) {
            ToastUtils.showTip(2131821822, 2131770412);
        } else {
            ClientContent.ContentPackage contentPackage = presenter.fragment.getContentPackage();
            ClientContent.MoreInfoPackageV2 packageV2 = new ClientContent.MoreInfoPackageV2();
            // The nickname counts as default when its trimmed text equals the current user's name.
            // The avatar counts as default when the holder is null.
            packageV2.name = presenter.isEqualCurrentUserNickName() ? "default_nickname" : "new_nickname";
            packageV2.index = presenter.isNotInputAvatar() ? "default_head" : "new_head";
            packageV2.vlaue = presenter.isGenderNotSelected() ? "not_set_sex" : "set_sex";
            contentPackage.moreInfoPackage = packageV2;
            // Logged before the request starts, so the event is recorded whether or not the
            // submission succeeds.
            ElementEventLogger.logElementEvent("", 1, 869, contentPackage);
            presenter.submitUserInfo();
        }
    }
}

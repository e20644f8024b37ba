/*
 * Reacts to an activity result for BindThirdPlatformPresenter by starting the login activity when
 * an account name is stored but contacts-read permission is missing. The request code, result code
 * and intent are never examined; only the global account name and the permission state decide.
 */
package app.accountsecurity;

import android.content.Intent;

import com.velbeno.gifshow.util.PermissionUtils;
import com.velbeno.login.userlogin.presenter.accountsecurity.BindThirdPlatformPresenter;

import java.util.Objects;

import account.AccountConstants;
import activityresult.ActivityResultListener;
import appcontext.AppContextHolder;
import loginplugin.LoginPlugin;
import plugin3.ServiceLocator;
import util.text2.StringUtils;

public final class BindActivityResultListener implements ActivityResultListener {
    public final BindThirdPlatformPresenter presenter;

    public BindActivityResultListener(BindThirdPlatformPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        BindThirdPlatformPresenter presenter = this.presenter;
        // Throws NullPointerException before any work if the listener was built with a null
        // presenter.
        Objects.requireNonNull(presenter);
        // The plugin looked up by this key is started with the presenter's activity, true and 9 as
        // arguments.
        if (!StringUtils.isEmpty(AccountConstants.getAccountName()) && !PermissionUtils.hasPermission(AppContextHolder.appContext, "android.permission.READ_CONTACTS")) {
            ((LoginPlugin) ServiceLocator.get(1843644446)).startLoginActivity(presenter.getActivity(), true, 9);
        }
    }
}

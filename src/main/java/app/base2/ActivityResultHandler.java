/*
 * Reacts to an activity result by showing toasts. One toast appears when the result was cancelled.
 * Another appears when the SharePlatform reports a logged-in account, and in that case
 * AccountConstants also records that the login dialog was shown.
 */
package app.base2;

import android.app.Activity;
import android.content.Intent;

import account.AccountConstants;
import activityresult.ActivityResultListener;
import appcontext.AppContextHolder;
import app.share10.SharePlatform;
import toast.ToastUtils;

/**
 * ActivityResult回调
 */
public final class ActivityResultHandler implements ActivityResultListener {
    public final SharePlatform accountService;

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        SharePlatform pm = this.accountService;
        // The two checks are independent, so a cancelled result while already logged in shows both
        // toasts; requestCode and intent are never read.
        if (resultCode == Activity.RESULT_CANCELED) {
            ToastUtils.show(2131821824, AppContextHolder.APP_CONTEXT.getString(2131756221));
        }

        if (pm.isLogined()) {
            AccountConstants.setLoginDialogShown(true);
            ToastUtils.show(2131821823, AppContextHolder.APP_CONTEXT.getString(2131755938));
        }

    }

    public ActivityResultHandler(SharePlatform accountService) {
        this.accountService = accountService;
    }
}

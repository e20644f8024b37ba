/*
 * Handles the right title-bar click on the account appeal screen: it logs an element event, copies
 * the phone and login-name inputs into the owning fragment, then opens the account appeal web page
 * for a result.
 */
package app.login.ui;

import android.view.View;
import android.widget.EditText;

import com.kuaishou.client.log.content.packages.nano.ClientContent;
import com.kwai.robust.PatchProxy;
import com.velbeno.gifshow.activity.GifshowActivity;
import com.velbeno.gifshow.webview.KwaiWebViewActivity;
import com.velbeno.gifshow.webview.WebViewLauncher;
import com.velbeno.gifshow.webview.hybrid.WebEntryUrls;

import app.loginlog.ElementEventLogger;
import app.loginlog.ThirdPartyBindLogger;
import util.text2.StringUtils;

public final class AccountAppealClickListener implements View.OnClickListener {
    public final AccountAppealFragment owner;

    @Override
    public final void onClick(View view) {
        AccountAppealFragment svc = this.owner;
        ClientContent.ContentPackage contentPackage = svc.loginFragment.getContentPackage();
        // The event is logged only when PatchProxy.applyVoidOneRefs returns false for this logger
        // entry.
        if (!PatchProxy.applyVoidOneRefs(contentPackage, null, ElementEventLogger.class, "6")) {
            ElementEventLogger.logElementEvent("", 6, 1050, contentPackage);
        }
        String phoneTmp = StringUtils.getText(svc.phoneEditText).toString();
        String nameTmp = StringUtils.getText(svc.loginNameEditText).toString();
        EditText phoneEditText = svc.phoneEditText;
        // The phone text is stored only when the field is bound and phoneElegal, set by
        // BooleanFlagConsumer, is true; otherwise phoneText keeps its earlier value, which starts
        // as an empty string.
        if (phoneEditText != null && phoneTmp != null && svc.phoneElegal) {
            svc.phoneText = phoneEditText.getText().toString();
        }
        EditText loginNameEditText = svc.loginNameEditText;
        if (loginNameEditText != null && nameTmp != null) {
            svc.loginNameText = loginNameEditText.getText().toString();
        }
        // The page is launched with request code 0, and results go to the fragment's
        // activityResultListener; getActivity must return a GifshowActivity, or the cast fails.
        if (!PatchProxy.applyVoid(svc, AccountAppealFragment.class, "7")) {
            GifshowActivity activity = (GifshowActivity) svc.getActivity();
            WebViewLauncher.launchForResult(activity,
                    KwaiWebViewActivity.intentBuilder(activity, WebEntryUrls.ACCOUNT_APPEAL).setPageUri("ks://account_appeal").build(), 0, svc.activityResultListener);
        }
    }

    public AccountAppealClickListener(AccountAppealFragment fragment) {
        this.owner = fragment;
    }
}

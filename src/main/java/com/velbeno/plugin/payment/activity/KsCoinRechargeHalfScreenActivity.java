/*
 * Hosts the coin-recharge web page either in a bottom half-screen window or in a transparent full
 * container, chosen by the key_page_is_new_container flag. createContentFragment reads the URL,
 * source, page-state receiver and that flag from the intent. For the new container it builds a
 * KsCoinRechargeYodaWebViewFragment with an error listener; otherwise it builds a
 * KwaiYodaWebViewFragment with a page listener. An empty URL finishes the activity and returns no
 * fragment. onCreate styles the window from isNewContainer, finish picks exit animations from it,
 * and onDestroy sends code 100 to the page-state receiver.
 */
package com.velbeno.plugin.payment.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.ResultReceiver;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.Fragment;

import app.base2.DimensionUtils;

import payment.webcallback.KsCoinRechargeErrorListener;
import payment.webcallback.KsCoinRechargePageListener;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.kwai.yoda.model.LaunchModel;
import com.velbeno.gifshow.webview.KwaiYodaWebViewActivity;
import com.velbeno.gifshow.webview.api.WebViewFragment;
import com.velbeno.gifshow.webview.yoda.view.KwaiYodaWebViewFragment;
import com.velbeno.plugin.payment.fragment.KsCoinRechargeYodaWebViewFragment;
import com.velbeno.utility.Log;

import app.navigation.FragmentHostActivity;

import webtheme.UrlThemeParser;

import utility.StatusBarUtils;
import util.IntentExtras;
import util.text2.StringUtils;

public class KsCoinRechargeHalfScreenActivity extends FragmentHostActivity {
    public boolean isNewContainer;
    public ResultReceiver pageStateCallback;
    public String rechargeSource;
    public String rechargeUrl;

    @Override
    public void finish() {
        if (PatchProxy.applyVoid(this, KsCoinRechargeHalfScreenActivity.class, "5")) {
            return;
        }
        super.finish();
        // Both branches run after super.finish(). The new container exits with no animation, and
        // the half-screen one uses the same resource pair applied on entry.
        if (this.isNewContainer) {
            overridePendingTransition(0, 0);
        } else {
            overridePendingTransition(2130772096, 2130772102);
        }
    }

    @Override
    public Fragment createContentFragment() {
        WebViewFragment kwaiYodaWebViewFragment;
        Object apply = PatchProxy.apply(this, KsCoinRechargeHalfScreenActivity.class, "4");
        if (apply != PatchProxyResult.class) {
            return (Fragment) apply;
        }
        this.rechargeUrl = IntentExtras.getString(getIntent(), "key_recharge_url");
        this.rechargeSource = IntentExtras.getString(getIntent(), "key_recharge_source");
        this.pageStateCallback = (ResultReceiver) IntentExtras.getParcelable(getIntent(), "key_page_state_callback");
        this.isNewContainer = IntentExtras.getBoolean(getIntent(), "key_page_is_new_container", false);
        // With an empty or missing URL, the activity logs the source, finishes and returns null,
        // so no page is hosted.
        if (StringUtils.isEmpty(this.rechargeUrl)) {
            Log.warn("Payment", "ksCoinRechargeHalfScreen from " + this.rechargeSource + " finish, url invalid");
            finish();
            return null;
        } else if (this.isNewContainer) {
            String str = this.rechargeUrl;
            Object applyOneRefs = PatchProxy.applyOneRefs(str, this, KsCoinRechargeHalfScreenActivity.class, "7");
            if (applyOneRefs != PatchProxyResult.class) {
                kwaiYodaWebViewFragment = (WebViewFragment) applyOneRefs;
            } else {
                kwaiYodaWebViewFragment = new KsCoinRechargeYodaWebViewFragment();
                // The LaunchModel is built from the URL, and the fragment arguments hide the
                // action bar and set theme "3".
                kwaiYodaWebViewFragment.setArguments(new KwaiYodaWebViewActivity.IntentBuilder(this, new LaunchModel.Builder(str).e(false).d(true).c(false).h(0).g(0).a()).putBooleanExtra("KEY_HIDE_ACTIONBAR", true).putStringExtra("KEY_THEME", "3").build().getExtras());
                KsCoinRechargeErrorListener errorListener = new KsCoinRechargeErrorListener(this);
                // The error listener is added only when the WebViewFragment hook does not handle
                // the call and the list does not already contain an equal listener, so repeated
                // calls do not stack duplicates.
                if (!PatchProxy.applyVoidOneRefs(errorListener, kwaiYodaWebViewFragment, WebViewFragment.class, "3") && !kwaiYodaWebViewFragment.listeners.contains(errorListener)) {
                    kwaiYodaWebViewFragment.listeners.add(errorListener);
                }
            }
            return kwaiYodaWebViewFragment;
        } else {
            String str2 = this.rechargeUrl;
            Object applyOneRefs2 = PatchProxy.applyOneRefs(str2, this, KsCoinRechargeHalfScreenActivity.class, "8");
            if (applyOneRefs2 != PatchProxyResult.class) {
                return (WebViewFragment) applyOneRefs2;
            }
            KwaiYodaWebViewFragment yodaWebViewFragment = new KwaiYodaWebViewFragment();
            KwaiYodaWebViewActivity.IntentBuilder intentBuilder = KwaiYodaWebViewActivity.newIntentBuilder(this, str2);
            // The half-screen page gets a 16 dp top rounding for its action bar.
            intentBuilder.putFloatExtra("KEY_ACTIONBAR_TOP_ROUND_DP", 16.0F);
            // The theme is parsed from the URL. Every value except "0" passes through unchanged,
            // including null, because "0".equals(null) is false.
            String theme = UrlThemeParser.parseTheme(str2);
            // Theme "0" is shown with theme "5"
            String themeExtra = "0".equals(theme) ? "5" : theme;
            Intent intent = intentBuilder.build();
            intent.putExtra("KEY_THEME", themeExtra);
            yodaWebViewFragment.setArguments(intent.getExtras());
            yodaWebViewFragment.setPageListener(new KsCoinRechargePageListener(this, yodaWebViewFragment));
            return yodaWebViewFragment;
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        // Styling depends on isNewContainer, which this class sets only in createContentFragment.
        // If that has not run by this point, the flag is still false and the half-screen layout is
        // used.
        if (!PatchProxy.applyVoidOneRefs(bundle, this, KsCoinRechargeHalfScreenActivity.class, "1")) {
            super.onCreate(bundle);
            if (!PatchProxy.applyVoid(this, KsCoinRechargeHalfScreenActivity.class, "2")) {
                Window window = getWindow();
                if (this.isNewContainer) {
                    window.setBackgroundDrawableResource(android.R.color.transparent);
                    StatusBarUtils.setStatusBarStyle(this, 0, false, true);
                    overridePendingTransition(0, 0);
                } else {
                    WindowManager.LayoutParams attributes = window.getAttributes();
                    // The half-screen window uses gravity 80, flags 2048 and a fixed height of 500
                    // dp converted to pixels, and a touch outside it finishes the activity.
                    attributes.gravity = 80;
                    attributes.flags = 2048;
                    attributes.height = DimensionUtils.dpToPx(500.0f);
                    window.setAttributes(attributes);
                    overridePendingTransition(2130772096, 2130772102);
                    setFinishOnTouchOutside(true);
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        if (PatchProxy.applyVoid(this, KsCoinRechargeHalfScreenActivity.class, "3")) {
            return;
        }
        super.onDestroy();
        // If the caller supplied a receiver, 100 is sent on every destroy, including after an
        // empty-URL finish, because the receiver is read before the URL check.
        ResultReceiver resultReceiver = this.pageStateCallback;
        if (resultReceiver != null) {
            resultReceiver.send(100, null);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        if (PatchProxy.applyVoidOneRefs(bundle, this, KsCoinRechargeHalfScreenActivity.class, "6")) {
            return;
        }
        // The Bundle is cleared and super.onSaveInstanceState is not called, so this activity
        // saves no state for a re-created instance.
        bundle.clear();
    }
}

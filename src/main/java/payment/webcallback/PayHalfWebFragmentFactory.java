/*
 * Builds the content fragment for PayHalfWebActivity's dialog container. The fragment is a Yoda
 * web view fragment that loads the activity's url as a transparent page, with no title bar, a
 * rounded top action bar and a theme read from the url. The launch settings are assembled through
 * the web view activity's intent builder, and its extras become the fragment's arguments. A
 * PayHalfWebPageListener is set on the fragment so that the activity's load listeners are attached
 * after each page finishes.
 */
package payment.webcallback;

import android.content.Intent;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.kwai.yoda.model.LaunchModel;
import com.velbeno.gifshow.fragment.DialogContainerFragment;
import com.velbeno.gifshow.webview.KwaiYodaWebViewActivity;
import com.velbeno.gifshow.webview.yoda.view.KwaiYodaWebViewFragment;
import com.velbeno.plugin.payment.activity.PayHalfWebActivity;

import webtheme.UrlThemeParser;

public final class PayHalfWebFragmentFactory implements DialogContainerFragment.FragmentFactory {
    public final PayHalfWebActivity activity;

    public PayHalfWebFragmentFactory(PayHalfWebActivity payHalfWebActivity) {
        this.activity = payHalfWebActivity;
    }

    @Override
    public final Fragment createFragment() {
        PayHalfWebActivity payHalfWebActivity = this.activity;
        int i = PayHalfWebActivity.DEFAULT_CODE;
        // a hot patch may supply the fragment instead
        Object patchResult = PatchProxy.apply(payHalfWebActivity, PayHalfWebActivity.class, "6");
        Fragment fragment;
        // PatchProxyResult.class marks that no patch applied. Any other value is used as the
        // fragment.
        if (patchResult != PatchProxyResult.class) {
            fragment = (Fragment) patchResult;
        } else {
            KwaiYodaWebViewFragment webViewFragment = new KwaiYodaWebViewFragment();
            fragment = webViewFragment;
            fragment.setArguments(payHalfWebActivity.getIntent().getExtras());
            KwaiYodaWebViewActivity.IntentBuilder intentBuilder = KwaiYodaWebViewActivity.newIntentBuilder(payHalfWebActivity, payHalfWebActivity.url);
            intentBuilder.putExtra("KEY_ACTIONBAR_TOP_ROUND_DP", 16.0F);
            String theme = UrlThemeParser.parseTheme(payHalfWebActivity.url);
            // Theme "0" is replaced by "5". Any other parsed value, including null, is passed
            // through as is.
            if ("0".equals(theme)) {
                theme = "5";
            }
            LaunchModel.Builder builder = new LaunchModel.Builder(payHalfWebActivity.url);
            Object builderResult = PatchProxy.applyOneRefs("none", builder, LaunchModel.Builder.class, "4");
            if (builderResult != PatchProxyResult.class) {
                builder = (LaunchModel.Builder) builderResult;
            } else if (!TextUtils.isEmpty("none")) {
                builder.layoutMode = "none";
            }
            intentBuilder.launchModel = builder.setTitleBarVisible(false).setTransparent(true).build();
            Intent intent = intentBuilder.build();
            intent.putExtra("KEY_THEME", theme);
            // Fragment.setArguments replaces the bundle set earlier, so these builder extras are
            // the arguments the fragment keeps.
            fragment.setArguments(intent.getExtras());
            webViewFragment.setPageListener(new PayHalfWebPageListener(payHalfWebActivity, webViewFragment));
        }
        return fragment;
    }
}

/*
 * Opens the account appeal web page at most once while AccountAppealManager.appealLaunched is set.
 * apply takes the Activity, builds the appeal URL from the given one or a default entry URL plus
 * the current user's id, and records its path in AccountAppealManager.appealPath. On the first
 * resolution it also registers a SessionResourceModule page callback with KwaiYodaWebViewActivity.
 * The page is launched only when the activity is not already a Yoda web view showing an appeal
 * page.
 */
package app.login7;

import android.app.Activity;
import android.net.Uri;
import android.text.TextUtils;

import com.kwai.framework.model.user.QCurrentUser;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.gifshow.webview.KwaiWebViewActivity;
import com.velbeno.gifshow.webview.KwaiYodaWebViewActivity;
import com.velbeno.gifshow.webview.WebViewLauncher;
import com.velbeno.gifshow.webview.hybrid.WebEntryUrls;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.concurrent.CopyOnWriteArrayList;

import app.base2.ValueTransformer;
import util.text2.StringUtils;
import media.UriUtils;
import app.web.AppealUrlResolver;

public final class AccountAppealOpener implements ValueTransformer.Consumer2 {
    /**
     * May be null or empty, in which case the default appeal entry URL is used.
     */
    public final String url;

    public AccountAppealOpener(String url) {
        this.url = url;
    }

    @Override
    public final void apply(Object obj) {
        String appealUrl = this.url;
        Activity activity = (Activity) obj;

        if (PatchProxy.applyVoidTwoRefs(activity, appealUrl, null, AccountAppealManager.class, "18")) {
            return;
        }

        if (AccountAppealManager.appealLaunched) {
            return;
        }

        // Read before appealPath is overwritten below, so the page callback is registered only
        // while no path has been stored yet.
        boolean isFirstAccess = AccountAppealManager.appealPath == null;

        String resolvedUrl;
        Object result = PatchProxy.applyOneRefs(appealUrl, null, AppealUrlResolver.class, "1");
        if (result != PatchProxyResult.class) {
            resolvedUrl = (String) result;
        } else {
            // An empty input falls back to WebEntryUrls.ACCOUNT_APPEAL_URL, and a null user id
            // becomes an empty userid value.
            resolvedUrl = Uri.decode(UriUtils.parse(Uri.encode(TextUtils.isEmpty(appealUrl) ? WebEntryUrls.ACCOUNT_APPEAL_URL : appealUrl)).buildUpon()
                    .appendQueryParameter("userid", StringUtils.nullToEmpty(QCurrentUser.me().getId())).build().toString());
        }
        try {
            // getPath keeps only the path part, dropping the scheme, host and the added userid
            // query.
            AccountAppealManager.appealPath = new URL(resolvedUrl).getPath();
        } catch (MalformedURLException e) {
            // An invalid URL leaves the stored path unchanged
        }

        if (isFirstAccess && !PatchProxy.applyVoid(null, AccountAppealManager.class, "19")) {
            SessionResourceModule module = new SessionResourceModule();
            CopyOnWriteArrayList<KwaiYodaWebViewActivity.PageCallback> list = KwaiYodaWebViewActivity.sPageCallbacks;
            if (!PatchProxy.applyVoidOneRefs(module, null, KwaiYodaWebViewActivity.class, "6")) {
                list.add(module);
            }
        }

        if (!(activity instanceof KwaiYodaWebViewActivity) || !AccountAppealManager.isAppealPage(((KwaiYodaWebViewActivity) activity).getCurrentUrl())) {
            // The flag is set before starting, so later calls return at the early check above.
            AccountAppealManager.appealLaunched = true;

            WebViewLauncher.start(activity,
                    KwaiWebViewActivity.intentBuilder(activity, resolvedUrl).setPage("ks://account_appeal").build());
        }
    }
}

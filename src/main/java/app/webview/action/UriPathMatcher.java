/*
 * RxJava predicate over path configs that accepts those whose path does not cover the stored uri's
 * path, unless PatchProxy supplies the answer, which is negated as well.
 */
package app.webview.action;

import android.net.Uri;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.gifshow.webview.WebViewRegistry;

import io.reactivex.functions.Predicate;
import util.text2.StringUtils;
import app.base2.PluginConstants;

public final class UriPathMatcher implements Predicate {
    public UriPathMatcher(Uri uri) {
        this.uri = uri;
    }

    @Override
    public final boolean test(Object item) {
        Uri uri = this.uri;
        String mPath = ((PluginConstants.PathConfig)item).mPath;
        // A null mPath covers nothing, so test returns true. An empty mPath covers only an empty
        // uri path. Otherwise a null uri path counts as empty and must start with mPath. Example:
        // mPath "/a" covers the path "/a/b", so test returns false.
        Object res = PatchProxy.applyTwoRefs(uri, mPath, null, WebViewRegistry.class, "2");
        // True when the config's path does not cover the uri's path ("*" covers every path).
        return !(res != PatchProxyResult.class ? ((Boolean) res).booleanValue()
                : mPath == null ? false
                : StringUtils.isEmpty(mPath) ? StringUtils.isEmpty(uri.getPath()) : "*".equals(mPath) ? true : StringUtils.nullToEmpty(uri.getPath()).startsWith(mPath));
    }

    public final Uri uri;
}

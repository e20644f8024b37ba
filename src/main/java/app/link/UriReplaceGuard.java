package app.link;

import androidx.annotation.NonNull;

import android.net.Uri;
import android.text.TextUtils;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

public class UriReplaceGuard {

    public static boolean allowsReplace(@NonNull Uri uri) {
        Object result = PatchProxy.applyOneRefs(uri, null, UriReplaceGuard.class, "3");
        if (result != PatchProxyResult.class) {
            return (Boolean) result;
        }
        return !TextUtils.equals("1", uri.getQueryParameter("noReplace")); // by default, replacing logic is enabled. if you use noReplace=1, replacing logic is not allowed
    }

}

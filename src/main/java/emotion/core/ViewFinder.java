/*
 * Wraps findViewById with a generic result; the cast to T is unchecked, so a mismatched type fails
 * with ClassCastException where the caller stores the result.
 */
package emotion.core;

import android.view.View;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

public class ViewFinder {

    public static <T extends View> T findView(View view, int viewId) {
        Object proxyResult = PatchProxy.applyObjectInt(ViewFinder.class, "1", null, view, viewId);
        if (proxyResult != PatchProxyResult.class) {
            return (T) proxyResult;
        }
        return view.findViewById(viewId);
    }

}

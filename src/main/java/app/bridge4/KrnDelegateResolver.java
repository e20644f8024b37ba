/*
 * Finds the elapsed-time task of the page that holds a given React view: the view's tag is mapped
 * to its root tag, the root view is looked up through the UIManager module, and its delegate
 * supplies the task. Any failure along the way ends in null rather than an exception.
 */
package app.bridge4;

import android.view.View;

import app.timing.ElapsedTimeTask;

import com.facebook.react.bridge.ReactContext;
import com.facebook.react.uimanager.UIManagerModule;
import com.kuaishou.krn.delegate.KrnDelegate;
import com.kuaishou.krn.widget.react.KrnReactRootView;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import logging.KdsLog;

/**
 * @desc: KrnDelegate获取工具
 */
public class KrnDelegateResolver {
    public static ElapsedTimeTask findKrnPage(ReactContext context, int reactTag) {
        // If the proxy returns anything other than the PatchProxyResult.class marker, that value
        // is returned as is and the body below is skipped.
        Object result = PatchProxy.applyObjectInt(KrnDelegateResolver.class, "2", null, context, reactTag);
        if (result != PatchProxyResult.class) {
            return (ElapsedTimeTask) result;
        }
        // Negative tags are rejected before any lookup, as is a missing context.
        if (context == null || reactTag < 0) {
            return null;
        }
        try {
            UIManagerModule uiModule = context.getNativeModule(UIManagerModule.class);
            // The tag may belong to any view on the page, so it is first mapped to its root tag,
            // and the root view is resolved from that.
            View view = uiModule.resolveView(uiModule.resolveRootTagFromReactTag(reactTag));
            // Only a KrnReactRootView carries a delegate; any other root view, or none, gives
            // null.
            if (!(view instanceof KrnReactRootView)) {
                return null;
            }
            KrnDelegate delegate = ((KrnReactRootView) view).getKrnDelegate();
            if (delegate == null) {
                return null;
            }
            return delegate.getElapsedTimeTask();
        } catch (Exception e) {
            // Any exception during lookup, for example from the UIManager module, is logged with
            // the tag and turned into a null result.
            KdsLog.error("根据[" + reactTag + "]获取KrnView失败", e);
            return null;
        }
    }
}

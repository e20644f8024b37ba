/*
 * Collects ViewManagers from a built-in SessionRequestModule and from each given ReactPackage into
 * a map keyed by name, then serves lookups on the UI thread.
 */
package app.nsr.core;

import builtin.SessionRequestModule;

import com.facebook.react.bridge.UiThreadUtil;
import com.facebook.react.uimanager.ViewManager;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import nsr.bridge.NsrReactContext;
import com.facebook.react.ReactPackage;

public class ViewManagerRegistry {
    public Map<String, ViewManager> viewManagers;

    public ViewManager getViewManager(String viewName) {
        Object applied = PatchProxy.applyOneRefs(viewName, this, ViewManagerRegistry.class, "3");
        if (applied != PatchProxyResult.class) {
            return (ViewManager) applied;
        }
        // The assertion fails when this is called off the UI thread; an unregistered name returns
        // null.
        UiThreadUtil.assertOnUiThread();
        return this.viewManagers.get(viewName);
    }

    public ViewManagerRegistry(List<ReactPackage> packages, NsrReactContext reactContext) {
        if (PatchProxy.applyVoidTwoRefs(packages, reactContext, this, ViewManagerRegistry.class, "1")) {
            return;
        }
        this.viewManagers = new HashMap<>();
        // If PatchProxy handles this second step, the map exists but stays empty.
        if (!PatchProxy.applyVoidTwoRefs(packages, reactContext, this, ViewManagerRegistry.class, "2")) {
            List<ViewManager> viewManagers = (new SessionRequestModule()).createViewManagers(reactContext.getContext());
            for (ReactPackage package1 : packages) {
                List<ViewManager> newViewManagers = package1.createViewManagers(reactContext.getContext());
                ((ArrayList)viewManagers).addAll(newViewManagers);
            }

            // Managers are inserted in list order, so on a duplicate getName() the later one wins.
            // Package managers therefore override built-in ones, and later packages override
            // earlier ones.
            for (ViewManager viewManager : viewManagers) {
                this.viewManagers.put(viewManager.getName(), viewManager);
            }
        }
    }
}

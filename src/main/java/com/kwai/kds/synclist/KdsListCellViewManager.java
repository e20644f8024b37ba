/*
 * Registers a React Native view manager under the JavaScript name KDSListCellView whose views are
 * SyncListItemView cells, reusing ReactViewManager for all standard view behavior. The sticky,
 * spanCount and module props are passed straight to the cell. Every method first offers its call
 * to PatchProxy, and the manager's own body runs only when PatchProxy answers with the
 * PatchProxyResult.class sentinel or, for void setters, with false.
 */
package com.kwai.kds.synclist;

import com.facebook.react.uimanager.annotations.ReactProp;

import app.listitem.SyncListItemView;

import com.facebook.react.views.view.ReactViewGroup;

import com.facebook.react.views.view.ReactViewManager;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.Map;

import com.facebook.react.module.annotations.ReactModule;

import com.facebook.react.uimanager.ThemedReactContext;

@ReactModule(name = "KDSListCellView")
public class KdsListCellViewManager extends ReactViewManager {
    @Override
    public String getName() {
      // Must equal the name in @ReactModule above, since JavaScript resolves the component by this
      // string.
      return "KDSListCellView";
    }

    @Override
    public ReactViewGroup createViewInstance(ThemedReactContext context) {
      Object result = PatchProxy.applyOneRefs(context, this, KdsListCellViewManager.class, "1");
      if (result != PatchProxyResult.class) {
        return (ReactViewGroup) result;
      }
      // Without a patched result a new SyncListItemView is built, which is the type the prop
      // setters below expect.
      return new SyncListItemView(context);
    }

    @ReactProp(name = "sticky")
    public void setStickyFlag(SyncListItemView view, boolean sticky) {
        if (PatchProxy.applyVoidObjectBoolean(KdsListCellViewManager.class, "3", this, view, sticky)) {
            return;
        }
        view.setStickyFlag(sticky);
    }

    @ReactProp(name = "spanCount")
    public void setSpanCount(SyncListItemView view, int spanCount) {
        if (PatchProxy.applyVoidObjectInt(KdsListCellViewManager.class, "4", this, view, spanCount)) {
            return;
        }
        view.setSpanCount(spanCount);
    }

    @ReactProp(name = "module")
    public void setModule(SyncListItemView view, String module) {
        if (PatchProxy.applyVoidTwoRefs(view, module, this, KdsListCellViewManager.class, "5")) {
            return;
        }
        view.setModule(module);
    }

    @Override
    public Map<String, String> getNativeProps() {
        Object result = PatchProxy.apply(this, KdsListCellViewManager.class, "2");
        if (result != PatchProxyResult.class) {
            // A patched map is returned as is; otherwise the props come from ReactViewManager.
            return (Map<String, String>) result;
        }
        super.getNativeProps();
        return super.getNativeProps();
    }
}

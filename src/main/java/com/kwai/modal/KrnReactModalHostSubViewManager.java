/*
 * React Native view manager named "KrnUseOfficialModalHostView" that creates ModalContentView
 * instances and forwards the JS prop "useOfficialModal" to each one. Both methods ask PatchProxy
 * first. PatchProxy can supply the created view, or it can report the setter call as already
 * handled.
 */
package com.kwai.modal;

import androidx.annotation.NonNull;

import com.facebook.react.uimanager.ViewGroupManager;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import com.facebook.react.uimanager.ThemedReactContext;

import app.modal.ModalContentView;

import com.facebook.react.module.annotations.ReactModule;

@ReactModule(name = KrnReactModalHostSubViewManager.REACT_CLASS)
public class KrnReactModalHostSubViewManager extends ViewGroupManager<ModalContentView> {
    public static final String REACT_CLASS = "KrnUseOfficialModalHostView";

    @Override
    @NonNull
    public String getName() {
        return REACT_CLASS;
    }

    @Override
    @NonNull
    public ModalContentView createViewInstance(@NonNull ThemedReactContext reactContext) {
        // Any value other than the PatchProxyResult.class sentinel is returned as the view.
        Object result = PatchProxy.applyOneRefs(reactContext, this, KrnReactModalHostSubViewManager.class, "1");
        if (result != PatchProxyResult.class) {
            return (ModalContentView) result;
        }
        return new ModalContentView(reactContext);
    }

    @com.facebook.react.uimanager.annotations.ReactProp(name = "useOfficialModal")
    public void setUseOfficialModal(ModalContentView contentView, boolean flag) {
        // When this returns true the call counts as handled, and the view's flag is left
        // unchanged.
        if (PatchProxy.applyVoidObjectBoolean(KrnReactModalHostSubViewManager.class, "2", this, contentView, flag)) {
            return;
        }
        contentView.setUseOfficialModal(flag);
    }
}

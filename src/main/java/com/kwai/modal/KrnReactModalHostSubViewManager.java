package com.kwai.modal;

import androidx.annotation.NonNull;

import com.facebook.react.uimanager.ViewGroupManager;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import ui.viewops.p0_2;

import app.modal.ModalContentView;

import lb.a_2;

/**
 * The name must match the view name used on the JS side.
 */
@a_2(name = KrnReactModalHostSubViewManager.REACT_CLASS)
public class KrnReactModalHostSubViewManager extends ViewGroupManager<ModalContentView> {
    public static final String REACT_CLASS = "KrnUseOfficialModalHostView";

    @Override
    @NonNull
    public String getName() {
        return REACT_CLASS;
    }

    @Override
    @NonNull
    public ModalContentView createViewInstance(@NonNull p0_2 reactContext) {
        // A non-sentinel PatchProxy result replaces the normal instance.
        Object result = PatchProxy.applyOneRefs(reactContext, this, KrnReactModalHostSubViewManager.class, "1");
        if (result != PatchProxyResult.class) {
            return (ModalContentView) result;
        }
        return new ModalContentView(reactContext);
    }

    /**
     * The "useOfficialModal" prop is forwarded to the content view.
     */
    @hc.a_2(name = "useOfficialModal")
    public void setUseOfficialModal(ModalContentView contentView, boolean flag) {
        // When PatchProxy returns true, the prop is not applied.
        if (PatchProxy.applyVoidObjectBoolean(KrnReactModalHostSubViewManager.class, "2", this, contentView, flag)) {
            return;
        }
        contentView.setUseOfficialModal(flag);
    }
}

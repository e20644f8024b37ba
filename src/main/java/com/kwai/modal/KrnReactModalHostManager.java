/*
 * React Native view manager registered as "RCTModalHostView" that creates ModalHostView instances
 * for the modal host.
 */
package com.kwai.modal;

import com.facebook.react.views.modal.ReactModalHostManager;
import com.facebook.react.views.modal.ReactModalHostView;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import com.facebook.react.uimanager.ThemedReactContext;

import app.modal.ModalHostView;

import com.facebook.react.module.annotations.ReactModule;

@ReactModule(name = KrnReactModalHostManager.NAME_KRN)
public class KrnReactModalHostManager extends ReactModalHostManager {
    public static final String NAME_KRN = "RCTModalHostView";

    @Override
    public ReactModalHostView createViewInstance(ThemedReactContext context) {
        // A PatchProxy result other than the PatchProxyResult.class sentinel is returned in place
        // of the view created below.
        Object result = PatchProxy.applyOneRefs(context, this, KrnReactModalHostManager.class, "1");
        if (result != PatchProxyResult.class) {
            return (ReactModalHostView) result;
        }
        return new ModalHostView(context);
    }
}

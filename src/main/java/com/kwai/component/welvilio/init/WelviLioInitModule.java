/*
 * An init module that, unless patched, fetches SheetParams and SignalFacade from ServiceLocator by
 * numeric key and subscribes a BridgeModuleSpec wrapping the params to the
 * "Push.Webserver.WelviLio" signal.
 */
package com.kwai.component.welvilio.init;

import com.kwai.framework.init.TTIInitModule;
import com.kwai.robust.PatchProxy;

import startup.InitArgs;

import f50.BridgeModuleSpec;
import f50.SheetParams;

import java.util.Objects;

import app.linkstatus.SignalFacade;

import plugin3.ServiceLocator;

public class WelviLioInitModule extends TTIInitModule {

    @Override
    public void execute(InitArgs ctx) {
        if (PatchProxy.applyVoidOneRefs(ctx, this, WelviLioInitModule.class, "1")) {
            return;
        }
        SheetParams sheetParams = (SheetParams) ServiceLocator.get(-726552878);
        // A missing SheetParams throws NullPointerException here, while a missing SignalFacade
        // only skips the subscription.
        Objects.requireNonNull(sheetParams);
        if (!PatchProxy.applyVoid(sheetParams, SheetParams.class, "1")) {
            SignalFacade signalFacade = (SignalFacade) ServiceLocator.get(-1989170423);

            if (signalFacade != null) {
                signalFacade.subscribe(new BridgeModuleSpec(sheetParams), "Push.Webserver.WelviLio");
            }
        }
    }

    @Override
    public int getInitOrder() {
        return 13;
    }
}

/*
 * RxJava consumer that KeyConfigInitModule.start subscribes to InAppEvent on the main thread; each
 * event, whatever its contents, asks the module to fetch the key config with LOGIN timing.
 */
package com.kwai.framework.network.keyconfig;

import com.kuaishou.gifshow.network.degrade.RequestTiming;
import com.kwai.robust.PatchProxy;

import events.InAppEvent;

import io.reactivex.functions.Consumer;

final class LoginEventSubscriber implements Consumer {
    private final KeyConfigInitModule module;

    LoginEventSubscriber(KeyConfigInitModule module) {
        this.module = module;
    }

    @Override
    public void accept(Object o) {
        InAppEvent event = (InAppEvent) o;
        if (!PatchProxy.applyVoidOneRefs(event, this, LoginEventSubscriber.class, "1")) {
            // This second hook check is keyed on the module class, so the fetch is skipped if
            // either check reports the call as handled.
            if (!PatchProxy.applyVoidOneRefs(event, module, KeyConfigInitModule.class, "4")) {
                module.fetchKeyConfig(RequestTiming.LOGIN);
            }
        }
    }
}

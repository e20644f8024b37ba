/*
 * RxJava consumer that KeyConfigInitModule.start subscribes to HidePushEvent on the main thread;
 * each event, whatever its contents, asks the module to fetch the key config with LOGOUT timing.
 */
package com.kwai.framework.network.keyconfig;

import com.kuaishou.gifshow.network.degrade.RequestTiming;
import com.kwai.robust.PatchProxy;

import events.HidePushEvent;

import io.reactivex.functions.Consumer;

final class LogoutEventSubscriber implements Consumer {
    private final KeyConfigInitModule module;

    LogoutEventSubscriber(KeyConfigInitModule module) {
        this.module = module;
    }

    @Override
    public void accept(Object o) {
        HidePushEvent event = (HidePushEvent) o;
        if (!PatchProxy.applyVoidOneRefs(event, this, LogoutEventSubscriber.class, "1")) {
            // This second hook check is keyed on the module class, so the fetch is skipped if
            // either check reports the call as handled.
            if (!PatchProxy.applyVoidOneRefs(event, module, KeyConfigInitModule.class, "5")) {
                module.fetchKeyConfig(RequestTiming.LOGOUT);
            }
        }
    }
}

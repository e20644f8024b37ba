/*
 * Runnable that asks the BridgeInfo service from ServiceLocator to request the key config for the
 * stored RequestTiming, and subscribes the shared OnFetchSuccess and OnFetchFailure consumers to
 * the result.
 */
package com.kwai.framework.network.keyconfig;

import com.kuaishou.gifshow.network.degrade.RequestTiming;
import com.kwai.robust.PatchProxy;

import keyconfigmodel.BridgeInfo;

import plugin3.ServiceLocator;

public final class FetchKeyConfigTask implements Runnable {
    public final RequestTiming timing;

    @Override
    public final void run() {
        if (!PatchProxy.applyVoid(this, FetchKeyConfigTask.class, "1")) {
            ((BridgeInfo) ServiceLocator.get(910572950)).requestKeyConfig(this.timing).subscribe(OnFetchSuccess.INSTANCE, OnFetchFailure.INSTANCE);
        }
    }

    public FetchKeyConfigTask(RequestTiming requestTiming) {
        this.timing = requestTiming;
    }
}

/*
 * Applies a received LogPolicyConfig to the LogInitializer: it sets the log policy and the next
 * request period, then deletes each captured operation from the operation store when that store is
 * present.
 */
package com.velbeno.gifshow.log;

import io.reactivex.functions.Consumer;
import app.log.LogInitializer;
import app.config5.LogPolicyConfig;

import com.kwai.robust.PatchProxy;
import com.velbeno.gifshow.log.realtime.Operation;

import java.util.List;

public class PolicyUpdateConsumer implements Consumer<LogPolicyConfig> {
    public final List<Operation> operations;
    public final LogInitializer service;

    public PolicyUpdateConsumer(LogInitializer logInitializer, List<Operation> list) {
        this.service = logInitializer;
        // The list is kept by reference, so changes made to it before accept runs change which
        // operations are deleted.
        this.operations = list;
    }

    @Override
    public void accept(LogPolicyConfig logPolicyConfig) throws Exception {
        if (PatchProxy.applyVoidOneRefs(logPolicyConfig, this, PolicyUpdateConsumer.class, "1")) {
            return;
        }
        this.service.setLogPolicy(logPolicyConfig.mLogPolicy);
        this.service.nextRequestPeriodMs = logPolicyConfig.mNextRequestPeriodInMs;
        if (this.service.operationStore.isPresent()) {
            for (Operation operation : this.operations) {
                this.service.operationStore.get().delete(operation);
            }
        }
    }
}

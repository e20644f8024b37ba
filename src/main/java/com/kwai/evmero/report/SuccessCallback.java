/*
 * Callback for a VaderConfig response. After the base handling, it stores the config's useHttps
 * flag on the owning Schedulers and forwards the config to an optional listener.
 */
package com.kwai.evmero.report;

import com.kwai.robust.PatchProxy;

import listener.SuccessListener;

import vader.VaderConfig;

public class SuccessCallback extends Schedulers.Callback<VaderConfig> {
    
    public final Schedulers uploader;
    
    public final SuccessListener listener;
    
    public SuccessCallback(Schedulers uploader, SuccessListener listener) {
        // The inner-class superclass must be bound to this uploader instance.
        uploader.super();
        this.uploader = uploader;
        this.listener = listener;
    }
    
    @Override
    public void onSuccess(final VaderConfig vaderConfig) {
        if (PatchProxy.applyVoidOneRefs(vaderConfig, this, SuccessCallback.class, "1")) {
            return;
        }
        super.onSuccess(vaderConfig);
        // This runs after the base onSuccess, so the flag is updated before the listener sees the
        // config.
        uploader.useHttps = vaderConfig.useHttps;
        if (listener != null) {
            listener.onSuccess(vaderConfig);
        }
    }
}

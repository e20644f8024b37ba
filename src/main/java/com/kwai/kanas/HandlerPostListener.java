/*
 * Turns each config change into a PageEventTask built from the new VaderConfig and the held
 * DisplayOptions, then posts it to that object's handler, so the task runs on the handler's thread
 * rather than the caller's.
 */
package com.kwai.kanas;

import listener.ConfigListener;

import evmero.report.PageEventTask;

import vader.VaderConfig;

public final class HandlerPostListener implements ConfigListener {
    public final DisplayOptions evmero;

    public HandlerPostListener(DisplayOptions evmero) {
        this.evmero = evmero;
    }

    @Override
    public final void onConfigChanged(Object o) {
        VaderConfig vaderConfig = (VaderConfig) o;
        evmero.handler.post(new PageEventTask(evmero, vaderConfig));
    }
}

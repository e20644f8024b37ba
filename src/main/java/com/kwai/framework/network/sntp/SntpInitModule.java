package com.kwai.framework.network.sntp;

import com.kwai.framework.init.TTIInitModule;

import plugin3.ServiceLocator;

import startup.InitArgs;

/**
 * Syncs the network time at the start, so that the server time is known before it is first read.
 */
public class SntpInitModule extends TTIInitModule {
    @Override
    public void execute(InitArgs args) {
        ((SntpManager) ServiceLocator.get(991918916)).requestTime(null);
    }
}

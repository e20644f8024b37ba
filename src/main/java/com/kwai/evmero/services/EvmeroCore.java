package com.kwai.evmero.services;

import eventlog.EventConfig;

import logcontrol.LogController;

/** The log core the service's start-up step (InitTask) works on: its config and its log-control rules. */
public abstract class EvmeroCore {
    /** The log-control rules (JSON) in force, as saved or last received. */
    public String logControlConfig;

    public abstract EventConfig getConfig();

    public abstract LogController getLogController();
}

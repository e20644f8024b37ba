package tasks;

import com.kwai.evmero.services.EvmeroCore;

import evmero.log.storage.ConfigManager;

/**
 * Told by the uploader of a new log-control config from the server: the core keeps it, saves it
 * (read back under "log_control_config" at the next start) and applies it.
 */
public final class LogControlCallback {
    public final EvmeroCore core;

    public LogControlCallback(EvmeroCore core) {
        this.core = core;
    }

    public void onLogControlConfig(String config) {
        core.logControlConfig = config;
        ConfigManager.getInstance().edit().putString("log_control_config", config).apply();
        core.getLogController().applyConfig(config);
    }
}

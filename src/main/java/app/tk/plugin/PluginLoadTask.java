package app.tk.plugin;

import com.google.gson.JsonObject;

import app.log.EventLogger;

/**
 * Reports one stage of a tk bundle load, with the plugin's install and retry state.
 */
public final class PluginLoadTask implements Runnable {
    public final TKPluginManager manager;
    public final int loadStage;
    public final int errorCode;
    public final String error;
    public final String sessionId;
    public final String bundleId;

    public PluginLoadTask(TKPluginManager manager, int loadStage, int errorCode, String error, String sessionId, String bundleId) {
        this.manager = manager;
        this.loadStage = loadStage;
        this.errorCode = errorCode;
        this.error = error;
        this.sessionId = sessionId;
        this.bundleId = bundleId;
    }

    @Override
    public void run() {
        JsonObject data = new JsonObject();
        data.addProperty("bundleId", bundleId);
        data.addProperty("sessionId", sessionId);
        data.addProperty("loadStage", loadStage);
        data.addProperty("errorCode", errorCode);
        data.addProperty("error", error);
        data.addProperty("initialized", manager.initialized);
        data.addProperty("reloadCount", manager.reloadCount);
        data.addProperty("installSucceedTime", manager.installSucceedTime);
        EventLogger.logCustomEvent("tk_plugin_load", data.toString());
    }
}

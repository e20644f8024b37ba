/*
 * Parses a JSON string, takes its nested "config" object with Gson and passes it to the
 * switch-config manager at low priority, through one shared instance.
 */
package com.kwai.framework.switchs;

import com.kwai.sdk.switchconfig.ConfigPriority;
import com.kwai.sdk.switchconfig.SwitchConfigManager;

import app.rx.Consumer2;

public final class SwitchConfigAcceptor implements Consumer2 {
    public static final SwitchConfigAcceptor INSTANCE = new SwitchConfigAcceptor();

    @Override
    public final void accept(Object obj) {
        String json = (String) obj;
        boolean enabled = SwitchConfigInitModule.sEnabled;
        // Throws if the text is not a JSON object or has no object under "config".
        SwitchConfigManager.getInstance().updateConfig(
                com.google.gson.JsonParser.parseString(json).getAsJsonObject().get("config").getAsJsonObject(), ConfigPriority.LOW);
    }
}

/*
 * Bundles a switch-config source with its priority and a map from key strings to config entries;
 * the constructor stores the three references unchanged.
 */
package app.config7;

import com.kwai.sdk.switchconfig.ConfigPriority;

import configmodel.SwitchConfigEntry;

import com.kwai.sdk.switchconfig.internal.SwitchConfigSource;

import java.util.Map;

public class ConfigHolder {
    public SwitchConfigSource source;
    public ConfigPriority priority;
    public Map<String, SwitchConfigEntry> entries;

    public ConfigHolder(SwitchConfigSource source, ConfigPriority priority, Map<String, SwitchConfigEntry> entries) {
        this.source = source;
        this.priority = priority;
        this.entries = entries;
    }
}

/*
 * Pairs switch-config data with a priority and a set of key strings; the constructor just stores
 * the three given references.
 */
package app.config7;

import com.kwai.sdk.switchconfig.ConfigPriority;

import configstore.SwitchConfigData;

import java.util.Set;

public class ConfigGroup {
    public SwitchConfigData config;
    public ConfigPriority priority;
    public Set<String> keys;

    public ConfigGroup(SwitchConfigData config, ConfigPriority priority, Set<String> keys) {
        this.config = config;
        this.priority = priority;
        this.keys = keys;
    }
}

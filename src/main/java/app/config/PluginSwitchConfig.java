package app.config;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Server switch of one plugin: whether it may be loaded. DEFAULT (off) stands in when no value is set.
 */
public class PluginSwitchConfig implements Serializable {
    public static final Companion Companion = new Companion();
    public static final PluginSwitchConfig DEFAULT = new PluginSwitchConfig();

    @SerializedName("enable")
    public boolean enable;

    public static final class Companion {
    }
}

// Stands in for the Dva plugin SDK's installed-plugin record com.kwai.plugin.dva.repository.model.PluginInfo: its name, version and native library folder.
package com.kwai.plugin.dva.repository.model;

public class PluginInfo {
    public String name;
    public int version;
    public String soDir;
}

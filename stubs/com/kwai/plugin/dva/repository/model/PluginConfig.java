// Stand-in for the Dva plugin SDK's config entry com.kwai.plugin.dva.repository.model.PluginConfig: a plugin's name, version, download url, md5, dependencies and type.
package com.kwai.plugin.dva.repository.model;

import java.util.List;
import java.util.Map;

public class PluginConfig {
    public String name;
    public int version;
    public String url;
    public String md5;
    public List<String> depends;
    public int type;
    public Map<String, Integer> featureIds;

    public PluginConfig(String name, int version, String url, String md5) {
        this(name, version, url, md5, null);
    }

    public PluginConfig(String name, int version, String url, String md5, List<String> depends) {
        this(name, version, url, md5, depends, 0);
    }

    public PluginConfig(String name, int version, String url, String md5, List<String> depends, int type) {
        this.name = name;
        this.version = version;
        this.url = url;
        this.md5 = md5;
        this.depends = depends;
        this.type = type;
    }

    public String[] getUrls() {
        return url == null || url.isEmpty() ? new String[0] : new String[]{url};
    }
}

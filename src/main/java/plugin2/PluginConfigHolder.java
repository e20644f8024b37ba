package plugin2;

import com.google.gson.annotations.SerializedName;
import com.kwai.plugin.dva.repository.model.PluginConfig;

import java.util.List;

/**
 * One plugin of a plugin config response, as the server sends it.
 */
public class PluginConfigHolder {
    @SerializedName("name")
    public String name;
    @SerializedName("version")
    public int version;
    @SerializedName("url")
    public String url;
    @SerializedName("md5")
    public String md5;
    @SerializedName("depends")
    public List<String> depends;
    @SerializedName("type")
    public int type;

    public PluginConfig getPluginConfig() {
        return toPluginConfig();
    }

    public PluginConfig toPluginConfig() {
        return new PluginConfig(name, version, url, md5, depends, type);
    }

    @Override
    public String toString() {
        return "PluginConfigHolder(name=" + name + ", version=" + version + ", url=" + url + ")";
    }
}

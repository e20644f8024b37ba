package plugin2;

import java.util.List;

public class PluginInfo2 {
    public String name;
    public List<String> urls;
    public String md5;
    public long size;

    public PluginInfo2(String name, List<String> urls, String md5, long size) {
        this.name = name;
        this.urls = urls;
        this.md5 = md5;
        this.size = size;
    }
}

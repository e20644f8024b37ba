package plugincache;

public class PluginCacheEntry {
    public String name;
    public String cpuAbi;
    public String filePath;
    public int version;
    public String md5;
    public String appVersion;

    public PluginCacheEntry(String name, String cpuAbi, String filePath, int version, String md5, String appVersion) {
        this.name = name;
        this.cpuAbi = cpuAbi;
        this.filePath = filePath;
        this.version = version;
        this.md5 = md5;
        this.appVersion = appVersion;
    }

    public String getName() {
        return name;
    }
}

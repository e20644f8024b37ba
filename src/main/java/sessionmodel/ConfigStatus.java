package sessionmodel;

public class ConfigStatus {
    public boolean hasConfig;
    public boolean hasPackage;
    public int count;
    public String hyId;
    public boolean injected;
    public int version;
    public int loadType;
    public int packageType;
    public Boolean isCommon;
    public offlinelog.LastStatusInfo lastStatusInfo;
    public int hyCacheCnt;
    // url -> file of the package that served it
    public final java.util.Map<String, String> urlFiles = new java.util.LinkedHashMap<>();

    public void addUrlFile(String url, String filepath) {
        urlFiles.put(url, filepath);
    }

    public ConfigStatus() {
    }

    public ConfigStatus(String hyId) {
        this.hyId = hyId;
    }
}

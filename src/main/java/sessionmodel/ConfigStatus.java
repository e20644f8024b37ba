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

    public ConfigStatus() {
    }

    public ConfigStatus(String hyId) {
        this.hyId = hyId;
    }
}

package sessionmodel;

public class HostRecord {
    public String hyId;
    public int hyVersion;
    public int loadType;
    public String matchFailMsg;
    public boolean hyMatched;
    public String url;
    public String filepath;
    public String statusCode;

    // A record of a file served from an offline package; failures carry no file path.
    public boolean isOfflineRecord() {
        return filepath != null;
    }

    public boolean isHyMatched() {
        return hyMatched;
    }
}

package offline;

import java.util.Map;

import app.fensanor.ResourceResponse;

public class MatchInfo {
    public static final Factory companion = new Factory();

    public final String hyId;
    public int version;
    public int installMode;
    public int loadType;
    public int packageType;
    public boolean isImportant;
    public boolean isCommon;
    public String md5;
    public String delCode;
    public Long delTime;
    public long size;
    public int fileCount;
    public Map<String, String> domainFiles;
    public Map<String, ResourceResponse> fileMap;
    // host -> the host whose files it shares
    public Map<String, String> hostAliases = new java.util.HashMap<>();
    public boolean disableRange;

    // The package's manifest: path -> response of the file.
    public Map<String, ResourceResponse> getResources() {
        return fileMap;
    }

    public MatchInfo(String hyId) {
        this.hyId = hyId;
    }

    public static final class Factory {
    }
}

package sessionmodel;

public class HostRecord {
    public String hyId;
    public int hyVersion;
    public int loadType;
    public String matchFailMsg;
    public boolean hyMatched;

    public boolean isHyMatched() {
        return hyMatched;
    }
}

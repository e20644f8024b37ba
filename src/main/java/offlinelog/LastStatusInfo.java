package offlinelog;

// Last known state of an offline package: why it was deleted or failed, and its versions.
public class LastStatusInfo {
    public String delCode;
    public Long delTime;
    public String downloadFailCode;
    public Integer newVersion;
    public Integer oldVersion;
}

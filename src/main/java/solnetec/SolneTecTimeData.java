package solnetec;

public class SolneTecTimeData {
    public Long checkStartTime;
    public Long sdkInitTime;
    public Long checkEndTime;
    public Long detectionTime;
    public Long requestTokenTime;
    public Long screenTime;
    public Long startScreenTime;
}

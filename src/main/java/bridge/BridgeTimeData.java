package bridge;

public class BridgeTimeData {
    public Long receiveTime;
    public Long handleTime;
    public Long handleEndTime;
    public Long callbackTime;
    public Long callbackEndTime;
}

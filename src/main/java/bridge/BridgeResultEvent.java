package bridge;

public class BridgeResultEvent {
    public String api;
    public String namespace;
    public String webViewType;
    public Boolean notCallback;
    public Integer resultType;
    public String errorMsg;
    public String bridgeType;
    public String params;
    public String response;
    public Boolean newAuth;
    public String authReason;
}

package yoda.bridge;

public class BridgeContext {
    public String action;
    public String module;
    public String payload;
}

package app.rennotro;

import java.util.concurrent.atomic.AtomicLong;

// One bridge call from the page: what was called and when each stage ran.
public class InvokeContext {
    public static final AtomicLong counter = new AtomicLong();

    public String namespace;
    public String command;
    public String api;
    public String params;
    public String callbackId;
    public Boolean callback;
    public String bridgeType;
    public Boolean newAuth;
    public String authReason;
    public String taskIdentifier;
    public Long receiveTime;
    public Long handleTime;
    public Long handleEndTime;
    public Long callbackTime;
    public Long callbackEndTime;
    public final String invokeId = String.valueOf(counter.incrementAndGet());

    public String getInvokeId() {
        return invokeId;
    }

    public Long getCallbackTime() {
        return callbackTime;
    }

    public void onCallbackDispatched() {
        callbackEndTime = System.currentTimeMillis();
    }
}

package batch;

public class NativeBatchEvent {
    public String key;
    public Object value;
    public Object dimension;
    public String taskIdentifier;
    public boolean taskEvent;
    public String taskStatus;
    public String eventTriggerSource;
    public long eventClientTimeStamp;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setValue(Object value) {
        this.value = value;
    }

    public void setDimension(Object dimension) {
        this.dimension = dimension;
    }

    public void setTaskIdentifier(String taskIdentifier) {
        this.taskIdentifier = taskIdentifier;
    }

    public void setTaskEvent(boolean taskEvent) {
        this.taskEvent = taskEvent;
    }

    public void setTaskStatus(String taskStatus) {
        this.taskStatus = taskStatus;
    }

    public void setEventTriggerSource(String eventTriggerSource) {
        this.eventTriggerSource = eventTriggerSource;
    }

    public void setEventClientTimeStamp(long eventClientTimeStamp) {
        this.eventClientTimeStamp = eventClientTimeStamp;
    }
}

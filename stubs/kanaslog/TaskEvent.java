// Stands in for the Kwai Evmero logging SDK's task event: an action with its type, params, sample ratio, event and session ids, content package and the page's extra attributes.
package kanaslog;

public class TaskEvent {
    public String action;
    public String type;
    public String params;
    public float ratio;
    public String eventId;
    public String sessionId;
    public String contentPackage;
    public String h5ExtraAttr;
    public String subBiz;

    @Override
    public String toString() {
        return "task action=" + action + ", type=" + type + ", params=" + params + ", ratio=" + ratio + ", eventId=" + eventId
                + ", sessionId=" + sessionId + ", contentPackage=" + contentPackage + ", h5ExtraAttr=" + h5ExtraAttr + ", subBiz=" + subBiz;
    }
}

package app.log.event;

import com.kuaishou.client.log.content.packages.nano.ClientContent;
import com.kuaishou.client.log.content.packages.nano.ClientContentWrapper;
import com.kuaishou.client.log.event.packages.nano.ClientEvent;

/**
 * One event log in the making: its type and action, and the packages that go with it, handed to
 * EventLogger once filled.
 */
public class LogEventBuilder {
    public int type;
    public int action;
    public String actionName;
    public ClientContent.ContentPackage contentPackage;
    public ClientContentWrapper.ContentWrapper contentWrapper;
    public ClientEvent.ElementPackage elementPackage;
    public ClientEvent.ResultPackage resultPackage;

    /** An event of this type and action. */
    public static LogEventBuilder ofTypeAndAction(int type, int action) {
        LogEventBuilder builder = new LogEventBuilder();
        builder.type = type;
        builder.action = action;
        return builder;
    }

    /** An event of this action, named actionName. */
    public static LogEventBuilder ofAction(int action, String actionName) {
        LogEventBuilder builder = new LogEventBuilder();
        builder.action = action;
        builder.actionName = actionName;
        return builder;
    }

    public LogEventBuilder setContentPackage(ClientContent.ContentPackage contentPackage) {
        this.contentPackage = contentPackage;
        return this;
    }

    public LogEventBuilder setContentWrapper(ClientContentWrapper.ContentWrapper contentWrapper) {
        this.contentWrapper = contentWrapper;
        return this;
    }

    public LogEventBuilder setElementPackage(ClientEvent.ElementPackage elementPackage) {
        this.elementPackage = elementPackage;
        return this;
    }

    public LogEventBuilder setResultPackage(ClientEvent.ResultPackage resultPackage) {
        this.resultPackage = resultPackage;
        return this;
    }
}

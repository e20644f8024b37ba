package app.logevent;

import com.kuaishou.client.log.content.packages.nano.ClientContent;
import com.kuaishou.client.log.event.packages.nano.ClientEvent;

/**
 * One event for the log manager: its status and type, the session it belongs to, and the content
 * and result packages that describe it.
 */
public class LogEventBuilder {
    public final int status;
    public final int type;
    public String sessionId;
    public ClientContent.ContentPackage contentPackage;
    public ClientEvent.ResultPackage resultPackage;

    public LogEventBuilder(int status, int type) {
        this.status = status;
        this.type = type;
    }

    public static LogEventBuilder create(int status, int type) {
        return new LogEventBuilder(status, type);
    }

    public LogEventBuilder setSessionId(String sessionId) {
        this.sessionId = sessionId;
        return this;
    }

    public LogEventBuilder setContentPackage(ClientContent.ContentPackage contentPackage) {
        this.contentPackage = contentPackage;
        return this;
    }

    public LogEventBuilder setResultPackage(ClientEvent.ResultPackage resultPackage) {
        this.resultPackage = resultPackage;
        return this;
    }
}

package app.logitem;

import com.kuaishou.client.log.content.packages.nano.ClientContent;
import com.kuaishou.client.log.event.packages.nano.ClientEvent;
import com.velbeno.gifshow.log.model.FeedLogCtx;

/**
 * A task event being built: its status with an action or a page, and the packages set on it.
 */
public class LogItemB {
    public int status;
    public String action2 = "";
    public int page;
    public int action;
    public ClientEvent.UrlPackage urlPackage;
    public ClientContent.ContentPackage contentPackage;
    public ClientEvent.ElementPackage elementPackage;
    public ClientEvent.ResultPackage resultPackage;
    public FeedLogCtx feedLogContext;

    public static LogItemB create(int status, String action2) {
        LogItemB item = new LogItemB();
        item.status = status;
        item.action2 = action2;
        return item;
    }

    public static LogItemB create(int status, int page) {
        return createWithPage(status, page);
    }

    public static LogItemB createWithPage(int status, int page) {
        LogItemB item = new LogItemB();
        item.status = status;
        item.page = page;
        return item;
    }

    public static LogItemB ofAction(int status, int action) {
        LogItemB item = new LogItemB();
        item.status = status;
        item.action = action;
        return item;
    }

    public LogItemB setUrlPackage(ClientEvent.UrlPackage urlPackage) {
        this.urlPackage = urlPackage;
        return this;
    }

    public LogItemB setContentPackage(ClientContent.ContentPackage contentPackage) {
        this.contentPackage = contentPackage;
        return this;
    }

    public LogItemB setElementPackage(ClientEvent.ElementPackage elementPackage) {
        this.elementPackage = elementPackage;
        return this;
    }

    public LogItemB setResultPackage(ClientEvent.ResultPackage resultPackage) {
        this.resultPackage = resultPackage;
        return this;
    }

    public LogItemB setFeedLogContext(FeedLogCtx feedLogContext) {
        this.feedLogContext = feedLogContext;
        return this;
    }
}

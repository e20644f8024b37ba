package taskevent;

import com.kuaishou.client.log.content.packages.nano.ClientContent;
import com.kuaishou.client.log.event.packages.nano.ClientEvent;

/**
 * Builds a log request: its type and the element it is about.
 */
public class LogRequestBuilder {
    public int type;
    public ClientEvent.ElementPackage elementPackage;
    public ClientContent.ContentPackage contentPackage;

    public LogRequestBuilder setType(int type) {
        this.type = type;
        return this;
    }

    public LogRequestBuilder setElementPackage(ClientEvent.ElementPackage elementPackage) {
        this.elementPackage = elementPackage;
        return this;
    }

    public LogRequestBuilder setContentPackage(ClientContent.ContentPackage contentPackage) {
        this.contentPackage = contentPackage;
        return this;
    }
}

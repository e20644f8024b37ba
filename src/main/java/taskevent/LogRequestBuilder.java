package taskevent;

import com.kuaishou.client.log.content.packages.nano.ClientContent;
import com.kuaishou.client.log.content.packages.nano.ClientContentWrapper;
import com.kuaishou.client.log.event.packages.nano.ClientEvent;
import com.velbeno.gifshow.log.model.CommonParams;
import com.velbeno.gifshow.log.model.FeedLogCtx;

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

    // The page the request is about: its navigator or its log context.
    public Object logPage;
    public ClientEvent.AreaPackage areaPackage;
    public ClientContentWrapper.ContentWrapper contentWrapper;
    public CommonParams commonParams;
    public FeedLogCtx feedLogCtx;

    public LogRequestBuilder setLogPage(Object logPage) {
        this.logPage = logPage;
        return this;
    }

    public LogRequestBuilder setAreaPackage(ClientEvent.AreaPackage areaPackage) {
        this.areaPackage = areaPackage;
        return this;
    }

    public LogRequestBuilder setContentWrapper(ClientContentWrapper.ContentWrapper contentWrapper) {
        this.contentWrapper = contentWrapper;
        return this;
    }

    public LogRequestBuilder setCommonParams(CommonParams commonParams) {
        this.commonParams = commonParams;
        return this;
    }

    public LogRequestBuilder setFeedLogCtx(FeedLogCtx feedLogCtx) {
        this.feedLogCtx = feedLogCtx;
        return this;
    }
}

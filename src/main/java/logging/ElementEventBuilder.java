package logging;

import com.kuaishou.client.log.content.packages.nano.ClientContent;
import com.kuaishou.client.log.content.packages.nano.ClientContentWrapper;
import com.kuaishou.client.log.event.packages.nano.ClientEvent;
import com.velbeno.gifshow.log.model.CommonParams;
import com.velbeno.gifshow.log.model.FeedLogCtx;

/**
 * Builds one element event for the event log: its action type, the element and the content it concerns.
 */
public class ElementEventBuilder {
    public int mType;
    public ClientEvent.ElementPackage mElementPackage;
    public ClientContent.ContentPackage mContentPackage;

    public ElementEventBuilder setType(int type) {
        mType = type;
        return this;
    }

    public ElementEventBuilder setElementPackage(ClientEvent.ElementPackage elementPackage) {
        mElementPackage = elementPackage;
        return this;
    }

    public ElementEventBuilder setContentPackage(ClientContent.ContentPackage contentPackage) {
        mContentPackage = contentPackage;
        return this;
    }

    // The page the event happened on: its navigator or its log context.
    public Object mLogPage;
    public int mDirection;
    public String mMessage;
    public ClientEvent.AreaPackage mAreaPackage;
    public ClientContentWrapper.ContentWrapper mContentWrapper;
    public CommonParams mCommonParams;
    public FeedLogCtx mFeedLogCtx;

    public ElementEventBuilder setLogPage(Object logPage) {
        mLogPage = logPage;
        return this;
    }

    public ElementEventBuilder setDirection(int direction) {
        mDirection = direction;
        return this;
    }

    public ElementEventBuilder setMessage(String message) {
        mMessage = message;
        return this;
    }

    public ElementEventBuilder setAreaPackage(ClientEvent.AreaPackage areaPackage) {
        mAreaPackage = areaPackage;
        return this;
    }

    public ElementEventBuilder setContentWrapper(ClientContentWrapper.ContentWrapper contentWrapper) {
        mContentWrapper = contentWrapper;
        return this;
    }

    public ElementEventBuilder setCommonParams(CommonParams commonParams) {
        mCommonParams = commonParams;
        return this;
    }

    public ElementEventBuilder setFeedLogCtx(FeedLogCtx feedLogCtx) {
        mFeedLogCtx = feedLogCtx;
        return this;
    }

    @Override
    public String toString() {
        return "ElementEvent{type=" + mType + ", action=" + (mElementPackage != null ? mElementPackage.action2 : null) + "}";
    }
}

package logging;

import com.kuaishou.client.log.content.packages.nano.ClientContent;
import com.kuaishou.client.log.event.packages.nano.ClientEvent;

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

    @Override
    public String toString() {
        return "ElementEvent{type=" + mType + ", action=" + (mElementPackage != null ? mElementPackage.action2 : null) + "}";
    }
}

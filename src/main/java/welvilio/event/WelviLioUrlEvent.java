package welvilio.event;

import com.kwai.component.welvilio.WelviLioSourceType;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Asks the fans group page to open a url. Bits of mask mark the arguments left at their
 * defaults, as Kotlin's default-argument constructors do.
 */
public class WelviLioUrlEvent {
    public final Integer actionType;
    public final String url;
    public final Float heightRatio;
    public final String viewTag;
    public final WelviLioSourceType source;

    public WelviLioUrlEvent(Integer actionType, String url, Float heightRatio, String viewTag, WelviLioSourceType source) {
        this.actionType = actionType;
        this.url = url;
        this.heightRatio = heightRatio;
        this.viewTag = viewTag;
        this.source = source;
    }

    public WelviLioUrlEvent(Integer actionType, String url, Float heightRatio, String viewTag, WelviLioSourceType source, int mask, DefaultConstructorMarker marker) {
        this(actionType, url, (mask & 4) != 0 ? null : heightRatio, (mask & 8) != 0 ? "" : viewTag,
                (mask & 16) != 0 ? WelviLioSourceType.UNKNOWN : source);
    }
}

package eventlog;

import com.kuaishou.client.log.content.packages.nano.ClientContent;
import com.kuaishou.client.log.event.packages.nano.ClientEvent;

import feature.JsonFeature;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Logged under the fixed type "click". action2 is the only field that may be null. The other four
 * fields are always set in the constructor.
 */
public final class ClickLogEvent extends JsonFeature {

    @Nullable
    @ag.c_2("action2")
    @qn3.e_2
    public final String action2;

    @ag.c_2("action")
    @qn3.e_2
    public final int action;

    @NotNull
    @ag.c_2("exp_tag")
    @qn3.e_2
    public final String expTag;

    @NotNull
    @ag.c_2("pid")
    @qn3.e_2
    public final String photoId;

    @ag.c_2("event_type")
    @qn3.e_2
    public final int eventType;

    public ClickLogEvent(@Nullable ClientContent.PhotoPackage photoPackage, @Nullable ClientEvent.ExpTagTransList expTagTransList, int eventType, int action, @Nullable String action2) {
        super("click");
        this.eventType = eventType;
        this.action = action;
        this.action2 = action2;
        this.expTag = "";
        this.photoId = "";
    }
}

/*
 * Builds a click log record whose SerializedName keys give its JSON fields: event type, action,
 * optional action2, the exp tag and the photo id. The constructor takes the raw client objects and
 * reduces each to a string, falling back to an empty string when a source is absent.
 */
package eventlog;

import kotlin.jvm.JvmField;

import com.google.gson.annotations.SerializedName;

import com.kuaishou.client.log.content.packages.nano.ClientContent;
import com.kuaishou.client.log.event.packages.nano.ClientEvent;

import feature.JsonFeature;

import kotlin.collections.ArraysKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ClickLogEvent extends JsonFeature {

    @Nullable
    @SerializedName("action2")
    @JvmField
    public final String action2;

    @SerializedName("action")
    @JvmField
    public final int action;

    @NotNull
    @SerializedName("exp_tag")
    @JvmField
    public final String expTag;

    @NotNull
    @SerializedName("pid")
    @JvmField
    public final String photoId;

    @SerializedName("event_type")
    @JvmField
    public final int eventType;

    public ClickLogEvent(@Nullable ClientContent.PhotoPackage photoPackage, @Nullable ClientEvent.ExpTagTransList expTagTransList, int eventType, int action, @Nullable String action2) {
        super("click");
        this.eventType = eventType;
        this.action = action;
        this.action2 = action2;
        // The exp tag list runs oldest first, so its last entry is the tag of the page clicked on.
        ClientEvent.ExpTagTrans lastTag = expTagTransList != null ? ArraysKt.lastOrNull(expTagTransList.expTagTrans) : null;
        this.expTag = lastTag != null && lastTag.serverExpTag != null ? lastTag.serverExpTag : "";
        // A null package or a null identity both give "".
        this.photoId = photoPackage != null && photoPackage.identity != null ? photoPackage.identity : "";
    }
}

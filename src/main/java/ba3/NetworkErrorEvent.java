/*
 * The JSON payload of a network error event, with Gson keys path, error, type and message. Its
 * only constructor fills omitted arguments through a bit mask: bit 4 replaces type with "net" and
 * bit 8 replaces message with "". All four values are then checked non-null, so a null path or
 * error, or a null type or message whose mask bit is clear, throws.
 */
package ba3;

import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.JvmField;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class NetworkErrorEvent {

    @SerializedName("path")
    @NotNull
    @JvmField
    public final String path;
    @SerializedName("error")
    @NotNull
    @JvmField
    public final String error;
    @SerializedName("type")
    @NotNull
    @JvmField
    public final String type;
    @SerializedName("message")
    @NotNull
    @JvmField
    public final String message;


    public NetworkErrorEvent(String path, String error, String type, String message, int defaultMask, DefaultConstructorMarker marker) {
        String typeDefault = "net";
        String messageDefault = "";
        // For example, mask 12 (4 + 8) replaces both values, so the null type and message passed
        // by NetworkErrorConsumer become "net" and "".
        if ((defaultMask & 4) != 0) {
            type = typeDefault;
        }

        if ((defaultMask & 8) != 0) {
            message = messageDefault;
        }

        Intrinsics.checkNotNullParameter(path, "path");
        Intrinsics.checkNotNullParameter(error, "error");
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(message, "message");

        this.path = path;
        this.error = error;
        this.type = type;
        this.message = message;
    }
}

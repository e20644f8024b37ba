/*
 * Gson-mapped addressing block, serialized under "to" in events and responses, naming a target id,
 * a webview id and a group list.
 */
package app.bridge12;

import java.util.List;

import org.jetbrains.annotations.Nullable;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.JvmField;

public final class BridgeTarget {
    @Nullable
    @JvmField
    @SerializedName("targetId")
    public String targetId;

    @Nullable
    @JvmField
    @SerializedName("webviewId")
    public String webviewId;

    @Nullable
    @JvmField
    @SerializedName("group")
    public List<String> group;
}

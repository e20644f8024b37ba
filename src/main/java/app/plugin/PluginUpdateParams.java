/*
 * Mutable parameter holder whose three public fields serialize under the JSON keys ui_type,
 * plugin_type and plugin_names. The constructor rejects a null list and stores the reference it is
 * given.
 */
package app.plugin;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class PluginUpdateParams {

    @NotNull
    public static final Companion Companion = new Companion(null);

    @SerializedName("ui_type")
    public int uiType;

    @SerializedName("plugin_type")
    public int pluginType;

    /**
     * Checked non-null only at construction. Because the field is public and writable, later
     * assignments are not checked.
     */
    @SerializedName("plugin_names")
    @NotNull
    public List<String> pluginNames;

    public PluginUpdateParams(int uiType, int pluginType, @NotNull List<String> pluginNames) {
        Intrinsics.checkNotNullParameter(pluginNames, "pluginNames");
        this.uiType = uiType;
        this.pluginType = pluginType;
        this.pluginNames = pluginNames;
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
        }
    }
}

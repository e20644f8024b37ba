/*
 * Gson model of a bridge request; the JSON key "name" fills method, and methodName, which has no
 * annotation, binds by its own field name.
 */
package app.bridge8;

import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.Nullable;

public final class BridgeRequest {

    @SerializedName("namespace")
    @Nullable
    public String namespace;

    @SerializedName("name")
    @Nullable
    public String method;

    @Nullable
    public String methodName;

    @Nullable
    public final String getNamespace() {
        return this.namespace;
    }
}

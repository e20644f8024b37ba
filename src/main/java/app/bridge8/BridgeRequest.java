package app.bridge8;

import json.JsonKey;

import org.jetbrains.annotations.Nullable;

public final class BridgeRequest {

    @JsonKey("namespace")
    @Nullable
    public String namespace;

    /**
     * The JSON key "name" fills method.
     */
    @JsonKey("name")
    @Nullable
    public String method;

    @Nullable
    public final String getNamespace() {
        return this.namespace;
    }
}

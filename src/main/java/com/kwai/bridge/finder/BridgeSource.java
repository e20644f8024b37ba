package com.kwai.bridge.finder;

/** Where a bridge call's method was found. */
public enum BridgeSource {
    UN_KNOW("unknown"),
    CACHE("cache"),
    BRIDGE_REGISTRY("bridge_registry"),
    BRIDGE_MODULE("bridge_module");

    private final String key;

    BridgeSource(String key) {
        this.key = key;
    }

    public String getKey() {
        return key;
    }
}

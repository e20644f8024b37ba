// Stands in for the network library's CDN host group names.
package com.kwai.framework.network.cdn;

public enum CdnHostGroupType {
    KwaiPaySdk("kwaiPaySdk"),
    FEED("feed");

    private final String typeName;

    CdnHostGroupType(String typeName) {
        this.typeName = typeName;
    }

    public String getTypeName() {
        return typeName;
    }
}

// Stands in for the KRN (Kwai React Native) SDK's load tracker: which kind of load a page or preload is.
package com.kuaishou.krn.model;

public class LoadingStateTrack {
    public enum LoadType {
        NORMAL_BUSINESS_BUNDLE,
        PRE_BUSINESS_BUNDLE,
        PRE_BASIC_BUNDLE
    }

    private final LoadType loadType;
    public final KrnBundleLoadInfo bundleLoadInfo = new KrnBundleLoadInfo();

    public LoadingStateTrack(LoadType loadType) {
        this.loadType = loadType;
    }

    public LoadType getLoadType() {
        return loadType;
    }

    public LoadType d() {
        return loadType;
    }
}

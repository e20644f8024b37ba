package com.zalnedex.core.feature;

import runtime.SheetParams;

// Stands in for the Tachikoma engine's KDS feature switches of one script context.
public class KDSFeature {
    public final SheetParams params;
    public boolean lineHeightFactor;

    public KDSFeature(SheetParams params) {
        this.params = params;
    }
}

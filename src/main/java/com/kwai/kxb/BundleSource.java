package com.kwai.kxb;

import annotations.SerializedName;

public enum BundleSource {
    @SerializedName("preset")
    PRESET,
    @SerializedName("air")
    REMOTE
}

package model;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

/** Per-business common strategies, keyed by business name. */
public class CustomStrategy {
    @SerializedName("bizStrategies")
    public Map<String, CommonStrategy> mBizStrategies;
}

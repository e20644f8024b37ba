package com.kuaishou.android.vader.config;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * One condition of a log-control rule: the value at path (field names from the log's root) compared by operator
 * with value.
 */
public class MatchingCondition {
    @SerializedName("path")
    public List<String> path = new ArrayList<>();
    @SerializedName("operator")
    public String operator;
    @SerializedName("value")
    public String value;

    public List<String> getPath() {
        return path;
    }

    public String getOperator() {
        return operator;
    }

    public String getValue() {
        return value;
    }
}

package com.kuaishou.android.vader.config;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * A log-control rule: its action applies to a log that meets all its conditions.
 */
public class ControlRule {
    @SerializedName("conditions")
    public List<MatchingCondition> conditions = new ArrayList<>();
    @SerializedName("action")
    public ControlAction action;

    public List<MatchingCondition> getConditions() {
        return conditions;
    }

    public ControlAction getAction() {
        return action;
    }
}

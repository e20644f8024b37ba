package com.kuaishou.android.vader.config;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * The log control config that Vader reads from its config file.
 */
public class LogControlConfig {
    @SerializedName("rules")
    public List<ControlRule> rules = new ArrayList<>();

    public List<ControlRule> getRules() {
        return rules;
    }
}

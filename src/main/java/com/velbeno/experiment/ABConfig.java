package com.velbeno.experiment;

import com.google.gson.JsonElement;

/** One experiment's value, kept as the JSON the server sent. */
public class ABConfig {
    public JsonElement mValue;

    public ABConfig(JsonElement value) {
        mValue = value;
    }
}

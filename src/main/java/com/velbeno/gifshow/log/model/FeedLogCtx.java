package com.velbeno.gifshow.log.model;

import com.google.gson.Gson;

import java.io.Serializable;

public class FeedLogCtx implements Serializable {
    private static final Gson GSON = new Gson();

    public String toJsonString() {
        return GSON.toJson(this);
    }
}

package com.kwai.framework.network.gson;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.velbeno.retrofit.model.ResponseDeserializer;

import java.lang.reflect.Type;

import app.music.wrapper.CopiedResult;

/** Reads a CopiedResult from the same envelope as any API response. */
public class DataResponseDeserializer implements JsonDeserializer<CopiedResult<?>> {

    @Override
    public CopiedResult<?> deserialize(JsonElement json, Type type, JsonDeserializationContext context)
            throws JsonParseException {
        return new CopiedResult<>(new ResponseDeserializer().deserialize(json, type, context));
    }
}

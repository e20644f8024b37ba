package com.velbeno.gifshow.reminder.data.model;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

public class ReminderMomentSerializer implements JsonSerializer<ReminderMoment> {

    @Override
    public JsonElement serialize(ReminderMoment moment, Type type, JsonSerializationContext context) {
        JsonObject object = new JsonObject();
        object.addProperty("momentId", moment.mMomentId);
        object.addProperty("content", moment.mContent);
        object.addProperty("timestamp", moment.mTimestamp);
        return object;
    }
}

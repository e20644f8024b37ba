package com.kuaishou.eve.packageinfo.model;

import app.task.ActionBase;
import app.task.EndStage;
import app.task.PipelineAction;
import app.task.PipelineStage;
import app.task.StartStage;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Reads one filter action written as JSON: {"type": "StartStage" | "EndStage" | "PipelineAction" |
 * "PipelineStage", "pipeline": [names]}.
 */
public final class TypeAdapterKt {
    private TypeAdapterKt() {
    }

    public static ActionBase a(String json) {
        try {
            JSONObject object = new JSONObject(json);
            String type = object.getString("type");
            switch (type) {
                case "StartStage":
                    return StartStage.INSTANCE;
                case "EndStage":
                    return EndStage.INSTANCE;
                case "PipelineAction":
                    return new PipelineAction(pipeline(object));
                case "PipelineStage":
                    return new PipelineStage(pipeline(object));
                default:
                    throw new IllegalArgumentException("unknown action type: " + type);
            }
        } catch (JSONException e) {
            throw new IllegalArgumentException("bad action: " + json, e);
        }
    }

    private static Set<String> pipeline(JSONObject object) throws JSONException {
        Set<String> names = new LinkedHashSet<>();
        JSONArray array = object.optJSONArray("pipeline");
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                names.add(array.getString(i));
            }
        }
        return names;
    }
}

/*
 * Converts InterestManageSnackBarInfo.ActionInfo to and from JSON through a Gson streaming
 * TypeAdapter, using the keys description and scheme. Each method first offers the call to
 * PatchProxy and runs its own body only when that call does not take it over. Writing leaves out
 * null fields, and reading fills a fresh instance from whatever keys are present, in any order.
 */
package com.kuaishou.android.model.mix;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.internal.bind.TypeAdapters;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.io.IOException;
import java.util.Objects;

public final class InterestManageSnackBarInfo$ActionInfo$TypeAdapter extends TypeAdapter<InterestManageSnackBarInfo.ActionInfo> {
    /**
     * The snack-bar info adapter passes this token to Gson.getAdapter to look up an ActionInfo
     * adapter.
     */
    public static final com.google.gson.reflect.TypeToken<InterestManageSnackBarInfo.ActionInfo> TYPE_TOKEN = com.google.gson.reflect.TypeToken.get(InterestManageSnackBarInfo.ActionInfo.class);
    public Gson gson;

    public InterestManageSnackBarInfo$ActionInfo$TypeAdapter(Gson gson) {
        // a loaded hot patch takes over this body when it reports so
        if (PatchProxy.applyVoidOneRefs(gson, this, InterestManageSnackBarInfo$ActionInfo$TypeAdapter.class, "1")) {
            return;
        }
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, InterestManageSnackBarInfo.ActionInfo actionInfo) throws IOException {
        if (PatchProxy.applyVoidTwoRefs(jsonWriter, actionInfo, this, InterestManageSnackBarInfo$ActionInfo$TypeAdapter.class, "2")) {
            return;
        }
        if (actionInfo == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        // A null field gets no key at all rather than a JSON null, so an instance with both fields
        // null is written as {}.
        if (actionInfo.mDescription != null) {
            jsonWriter.name("description");
            TypeAdapters.STRING.write(jsonWriter, actionInfo.mDescription);
        }
        if (actionInfo.mScheme != null) {
            jsonWriter.name("scheme");
            TypeAdapters.STRING.write(jsonWriter, actionInfo.mScheme);
        }
        jsonWriter.endObject();
    }

    @Override
    public InterestManageSnackBarInfo.ActionInfo read(JsonReader jsonReader) throws IOException {
        // Any result other than the PatchProxyResult.class sentinel, including null, is returned
        // as the parsed value, and nothing below runs.
        Object patchResult = PatchProxy.applyOneRefs(jsonReader, this, InterestManageSnackBarInfo$ActionInfo$TypeAdapter.class, "3");
        if (patchResult != PatchProxyResult.class) {
            return (InterestManageSnackBarInfo.ActionInfo) patchResult;
        }
        JsonToken peek = jsonReader.peek();
        if (JsonToken.NULL == peek) {
            jsonReader.nextNull();
            return null;
        } else if (JsonToken.BEGIN_OBJECT != peek) {
            jsonReader.skipValue();
            return null;
        } else {
            jsonReader.beginObject();
            InterestManageSnackBarInfo.ActionInfo actionInfo = new InterestManageSnackBarInfo.ActionInfo();
            while (jsonReader.hasNext()) {
                String name = jsonReader.nextName();
                Objects.requireNonNull(name);
                // Keys are matched exactly, and a repeated key overwrites the earlier value. Any
                // other key has its value skipped, which keeps the reader positioned at the next
                // name.
                if (!name.equals("description")) {
                    if (!name.equals("scheme")) {
                        jsonReader.skipValue();
                    } else {
                        actionInfo.mScheme = TypeAdapters.STRING.read(jsonReader);
                    }
                } else {
                    actionInfo.mDescription = TypeAdapters.STRING.read(jsonReader);
                }
            }
            jsonReader.endObject();
            return actionInfo;
        }
    }
}

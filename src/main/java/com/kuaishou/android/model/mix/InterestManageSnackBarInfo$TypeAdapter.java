/*
 * Maps InterestManageSnackBarInfo to and from a JSON object with the keys iconUrl, content,
 * actionInfo and showAfterTimeInMilliseconds, using Gson's streaming API. The constructor resolves
 * the nested ActionInfo adapter once from the supplied Gson, and write and read both delegate the
 * actionInfo value to it. Every method lets PatchProxy handle the call first and runs its own body
 * only when PatchProxy does not.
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
import com.vimeo.stag.KnownTypeAdapters;

import java.io.IOException;
import java.util.Objects;

public final class InterestManageSnackBarInfo$TypeAdapter extends TypeAdapter<InterestManageSnackBarInfo> {
    public static final com.google.gson.reflect.TypeToken<InterestManageSnackBarInfo> TYPE_TOKEN = com.google.gson.reflect.TypeToken.get(InterestManageSnackBarInfo.class);
    public Gson gson;
    /**
     * Holds whatever adapter this Gson instance resolves for the ActionInfo TYPE_TOKEN. It is
     * assigned only in the constructor.
     */
    public TypeAdapter<InterestManageSnackBarInfo.ActionInfo> actionInfoAdapter;

    public InterestManageSnackBarInfo$TypeAdapter(Gson gson) {
        // a loaded hot patch takes over this body when it reports so
        if (PatchProxy.applyVoidOneRefs(gson, this, InterestManageSnackBarInfo$TypeAdapter.class, "1")) {
            return;
        }
        this.gson = gson;
        actionInfoAdapter = gson.getAdapter(InterestManageSnackBarInfo$ActionInfo$TypeAdapter.TYPE_TOKEN);
    }

    @Override
    public void write(JsonWriter jsonWriter, InterestManageSnackBarInfo interestManageSnackBarInfo) throws IOException {
        if (PatchProxy.applyVoidTwoRefs(jsonWriter, interestManageSnackBarInfo, this, InterestManageSnackBarInfo$TypeAdapter.class, "2")) {
            return;
        }
        // A null snack-bar info is written as JSON null, and read turns that null back into null.
        if (interestManageSnackBarInfo == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        // String and object fields are emitted only when non-null, so a missing key and a null
        // field both read back as null.
        if (interestManageSnackBarInfo.mIconUrl != null) {
            jsonWriter.name("iconUrl");
            TypeAdapters.STRING.write(jsonWriter, interestManageSnackBarInfo.mIconUrl);
        }
        if (interestManageSnackBarInfo.mContent != null) {
            jsonWriter.name("content");
            TypeAdapters.STRING.write(jsonWriter, interestManageSnackBarInfo.mContent);
        }
        if (interestManageSnackBarInfo.mActionInfo != null) {
            jsonWriter.name("actionInfo");
            TypeAdapter<InterestManageSnackBarInfo.ActionInfo> adapter = actionInfoAdapter;
            InterestManageSnackBarInfo.ActionInfo actionInfo = interestManageSnackBarInfo.mActionInfo;
            adapter.write(jsonWriter, actionInfo);
        }
        // The long is written unconditionally. An unset delay still appears as 0, for example
        // {"showAfterTimeInMilliseconds":0} for an otherwise empty instance.
        jsonWriter.name("showAfterTimeInMilliseconds");
        jsonWriter.value(interestManageSnackBarInfo.mShowAfterTimeInMilliseconds);
        jsonWriter.endObject();
    }

    @Override
    public InterestManageSnackBarInfo read(JsonReader jsonReader) throws IOException {
        Object patchResult = PatchProxy.applyOneRefs(jsonReader, this, InterestManageSnackBarInfo$TypeAdapter.class, "3");
        if (patchResult != PatchProxyResult.class) {
            return (InterestManageSnackBarInfo) patchResult;
        }
        // A JSON null yields null. Any other non-object token, such as a number, is skipped whole
        // and also yields null.
        JsonToken peek = jsonReader.peek();
        if (JsonToken.NULL == peek) {
            jsonReader.nextNull();
            return null;
        } else if (JsonToken.BEGIN_OBJECT != peek) {
            jsonReader.skipValue();
            return null;
        } else {
            jsonReader.beginObject();
            InterestManageSnackBarInfo interestManageSnackBarInfo = new InterestManageSnackBarInfo();
            while (jsonReader.hasNext()) {
                String name = jsonReader.nextName();
                Objects.requireNonNull(name);
                // Keys may come in any order. Missing keys keep the defaults of a new instance
                // (null strings, null actionInfo, delay 0), repeated keys keep the last value, and
                // unknown keys are skipped.
                switch (name) {
                    case "showAfterTimeInMilliseconds":
                        interestManageSnackBarInfo.mShowAfterTimeInMilliseconds = KnownTypeAdapters.PrimitiveLongTypeAdapter.read(jsonReader, interestManageSnackBarInfo.mShowAfterTimeInMilliseconds);
                        break;
                    case "content":
                        // Gson's STRING adapter reads a JSON null as null and reads numbers and
                        // booleans as text, so "content": 5 becomes "5".
                        interestManageSnackBarInfo.mContent = TypeAdapters.STRING.read(jsonReader);
                        break;
                    case "iconUrl":
                        interestManageSnackBarInfo.mIconUrl = TypeAdapters.STRING.read(jsonReader);
                        break;
                    case "actionInfo":
                        interestManageSnackBarInfo.mActionInfo = actionInfoAdapter.read(jsonReader);
                        break;
                    default:
                        jsonReader.skipValue();
                        break;
                }
            }
            // Consuming the closing brace leaves the reader positioned after this object, where a
            // caller parsing an enclosing object expects it.
            jsonReader.endObject();
            return interestManageSnackBarInfo;
        }
    }
}

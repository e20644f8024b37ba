/*
 * Converts SplashInfo.AxisDirection to and from JSON: the key rotateDegree maps to mRotateDegree
 * and the key direction maps to mRotateDirection, so the JSON name differs from the field name.
 * Calls go first to PatchProxy, which can take over. Otherwise write emits JSON null or a two-key
 * object. read returns null for JSON null or any non-object and fills only the keys it recognises.
 */
package com.kuaishou.android.model.ads;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.vimeo.stag.KnownTypeAdapters;

import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.util.Objects;

public final class SplashInfo$AxisDirection$TypeAdapter
extends TypeAdapter<SplashInfo.AxisDirection> {
    public Gson gson;
    public static final TypeToken<SplashInfo.AxisDirection> typeToken;

    public SplashInfo$AxisDirection$TypeAdapter(Gson gson) {
        // If PatchProxy handles construction, gson is left unset.
        if (PatchProxy.applyVoidOneRefs((Object)gson, (Object)this, SplashInfo$AxisDirection$TypeAdapter.class, "1")) {
            return;
        }
        this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, SplashInfo.AxisDirection axisDirection) throws IOException {
        if (PatchProxy.applyVoidTwoRefs((Object)jsonWriter, (Object)axisDirection, (Object)this, SplashInfo$AxisDirection$TypeAdapter.class, "2")) {
            return;
        }
        // A null AxisDirection is written as JSON null and read back as null.
        if (axisDirection == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("rotateDegree");
        // The int fields are widened to long to use JsonWriter's numeric overload; the JSON text
        // is the same, so 90 is written as 90.
        jsonWriter.value((long)axisDirection.mRotateDegree);
        jsonWriter.name("direction");
        jsonWriter.value((long)axisDirection.mRotateDirection);
        jsonWriter.endObject();
    }

    @Override
    public SplashInfo.AxisDirection read(JsonReader jsonReader) throws IOException {
        SplashInfo.AxisDirection axisDirection;
        // a hotfix patch may supply the result instead of this method
        Object object = PatchProxy.applyOneRefs((Object)jsonReader, (Object)this, SplashInfo$AxisDirection$TypeAdapter.class, "3");
        if (object != PatchProxyResult.class) {
            axisDirection = (SplashInfo.AxisDirection)object;
            return axisDirection;
        }
        JsonToken jsonToken = jsonReader.peek();
        if (JsonToken.NULL == jsonToken) {
            jsonReader.nextNull();
            return null;
        }
        // A non-object token, for example a bare number, is skipped and yields null rather than a
        // partly filled object.
        if (JsonToken.BEGIN_OBJECT != jsonToken) {
            jsonReader.skipValue();
            return null;
        }
        jsonReader.beginObject();
        // Fields start at the constructor's values, so an object missing one of the keys keeps
        // that field's default.
        axisDirection = new SplashInfo.AxisDirection();
        while (jsonReader.hasNext()) {
            object = jsonReader.nextName();
            switch ((String)Objects.requireNonNull(object)) {
                case "rotateDegree": {
                    // The current field value is passed to Stag's int reader along with the
                    // JsonReader, as the value to fall back on.
                    axisDirection.mRotateDegree = KnownTypeAdapters.PrimitiveIntTypeAdapter.read(jsonReader, axisDirection.mRotateDegree);
                    continue;
                }
                case "direction": {
                    // The JSON key here is direction, not rotateDirection; renaming either side
                    // breaks round-tripping.
                    axisDirection.mRotateDirection = KnownTypeAdapters.PrimitiveIntTypeAdapter.read(jsonReader, axisDirection.mRotateDirection);
                    continue;
                }
            }
            // Unrecognised keys have their values skipped, so the next hasNext and nextName calls
            // see a name, not a leftover value.
            jsonReader.skipValue();
        }
        jsonReader.endObject();
        return axisDirection;
    }

    static {
        typeToken = TypeToken.get(SplashInfo.AxisDirection.class);
    }
}

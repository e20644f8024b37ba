/*
 * Gson adapter that converts WebLocationConfigModel to and from a JSON object with two boolean
 * flags, "latlonAllEnable" and "llAllEnable". write emits JSON null for a null model and both
 * flags otherwise; read returns null for JSON null or any non-object token, and ignores unknown
 * keys inside an object.
 */
package com.kwai.framework.network.keyconfig;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.vimeo.stag.KnownTypeAdapters;

import com.google.gson.reflect.TypeToken;

import keyconfigmodel.WebLocationConfigModel;

import java.io.IOException;

public final class WebLocationConfigModel$TypeAdapter extends TypeAdapter {
    public static final TypeToken<WebLocationConfigModel> TYPE_TOKEN = TypeToken.get(WebLocationConfigModel.class);
    public Gson gson;

    public WebLocationConfigModel$TypeAdapter(Gson gson) {
        if (!PatchProxy.applyVoidOneRefs(gson, this, WebLocationConfigModel$TypeAdapter.class, "1")) {
            this.gson = gson;
        }
    }

    @Override
    public void write(JsonWriter writer, Object o) throws IOException {
        WebLocationConfigModel webLocationConfigModel = (WebLocationConfigModel) o;
        if (!PatchProxy.applyVoidTwoRefs(writer, webLocationConfigModel, this, WebLocationConfigModel$TypeAdapter.class, "2")) {
            // A null model becomes JSON null rather than an empty object, and read turns that back
            // into null.
            if (webLocationConfigModel == null) {
                writer.nullValue();
                return;
            }
            writer.beginObject();
            // The JSON key is all lowercase while the field is latLonAllEnable; read matches the
            // same lowercase key, so write and read agree.
            writer.name("latlonAllEnable");
            writer.value(webLocationConfigModel.latLonAllEnable);
            writer.name("llAllEnable");
            writer.value(webLocationConfigModel.llAllEnable);
            // Both flags are always written, even when false.
            writer.endObject();
        }
    }

    @Override
    public Object read(JsonReader reader) throws IOException {
        Object apply = PatchProxy.applyOneRefs(reader, this, WebLocationConfigModel$TypeAdapter.class, "3");
        if (apply != PatchProxyResult.class) {
            return (WebLocationConfigModel) apply;
        }
        JsonToken token = reader.peek();
        if (JsonToken.NULL == token) {
            // The null token is consumed so the reader advances past it before null is returned.
            reader.nextNull();
        } else {
            if (JsonToken.BEGIN_OBJECT == token) {
                reader.beginObject();
                // Flags start from whatever new WebLocationConfigModel() sets; a key missing from
                // the JSON keeps that value and a repeated key keeps its last value. Example:
                // {"llAllEnable":true,"other":1} sets llAllEnable to true, skips other, and leaves
                // latLonAllEnable at its default.
                WebLocationConfigModel webLocationConfigModel = new WebLocationConfigModel();
                while (reader.hasNext()) {
                    String name = reader.nextName();
                    // Matching is exact and case-sensitive, so a JSON key spelled
                    // "latLonAllEnable" is skipped rather than read.
                    if (name.equals("latlonAllEnable")) {
                        webLocationConfigModel.latLonAllEnable = KnownTypeAdapters.PrimitiveBooleanTypeAdapter.read(reader, webLocationConfigModel.latLonAllEnable);
                    } else if (name.equals("llAllEnable")) {
                        webLocationConfigModel.llAllEnable = KnownTypeAdapters.PrimitiveBooleanTypeAdapter.read(reader, webLocationConfigModel.llAllEnable);
                    } else {
                        reader.skipValue();
                    }
                }
                reader.endObject();
                return webLocationConfigModel;
            }
            // Strings, numbers, arrays and other non-object tokens are skipped whole, so a config
            // of the wrong shape reads as null without throwing and the surrounding parse
            // continues.
            reader.skipValue();
        }
        return null;
    }
}

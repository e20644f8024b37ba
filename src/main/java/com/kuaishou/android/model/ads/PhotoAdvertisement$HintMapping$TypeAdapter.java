/*
 * Converts HintMapping to and from a JSON object with the keys "placeholder" and "click", using
 * Gson's built-in string adapter for both values. Each method first offers its call to PatchProxy
 * and does its own work only when that call is not handled.
 */
package com.kuaishou.android.model.ads;

import com.google.gson.TypeAdapter;
import com.google.gson.internal.bind.TypeAdapters;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

public final class PhotoAdvertisement$HintMapping$TypeAdapter extends TypeAdapter<PhotoAdvertisement.HintMapping> {

    /**
     * Static type token for HintMapping, usable when asking Gson for this model's adapter.
     */
    public static final com.google.gson.reflect.TypeToken<PhotoAdvertisement.HintMapping> typeToken = com.google.gson.reflect.TypeToken.get(PhotoAdvertisement.HintMapping.class);

    public com.google.gson.Gson gson;

    public PhotoAdvertisement$HintMapping$TypeAdapter(final com.google.gson.Gson gsonArg) {
        if (PatchProxy.applyVoidOneRefs(gsonArg, this, PhotoAdvertisement$HintMapping$TypeAdapter.class, "1")) {
            return;
        }

        gson = gsonArg;
    }

    @Override
    public void write(com.google.gson.stream.JsonWriter writer, PhotoAdvertisement.HintMapping model) throws java.io.IOException {
        if (PatchProxy.applyVoidTwoRefs(writer, model, this, PhotoAdvertisement$HintMapping$TypeAdapter.class, "2")) {
            return;
        }

        // A null model becomes JSON null, which read turns back into null.
        if (model == null) {
            writer.nullValue();
            return;
        }

        writer.beginObject();
        // Null fields are omitted rather than written as null, so they are still null after a
        // round trip.
        if (model.mPlaceholder != null) {
            writer.name("placeholder");
            TypeAdapters.STRING.write(writer, model.mPlaceholder);
        }
        if (model.mClick != null) {
            writer.name("click");
            TypeAdapters.STRING.write(writer, model.mClick);
        }
        writer.endObject();
    }

    @Override
    public PhotoAdvertisement.HintMapping read(com.google.gson.stream.JsonReader reader) throws java.io.IOException {
        // The PatchProxyResult class is the sentinel for a call that was not handled; any other
        // result is returned as the model.
        Object _klwClzId = PatchProxy.applyOneRefs(reader, this, PhotoAdvertisement$HintMapping$TypeAdapter.class, "3");
        if (_klwClzId != PatchProxyResult.class) {
            return (PhotoAdvertisement.HintMapping)_klwClzId;
        }

        com.google.gson.stream.JsonToken token = reader.peek();
        if (com.google.gson.stream.JsonToken.NULL == token) {
            reader.nextNull();
            return null;
        }

        // Non-object input, such as a number or an array, is consumed and gives null instead of an
        // exception.
        if (com.google.gson.stream.JsonToken.BEGIN_OBJECT != token) {
            reader.skipValue(); // consume
            return null;
        }

        reader.beginObject();
        PhotoAdvertisement.HintMapping model = new PhotoAdvertisement.HintMapping();

        while (reader.hasNext()) {
            // Fields may arrive in any order. With duplicate keys the last one wins, and unknown
            // keys are skipped, so extra fields in the JSON are tolerated.
            switch (reader.nextName()) {
            case "placeholder":
                model.mPlaceholder = TypeAdapters.STRING.read(reader);
                continue;
            case "click":
                model.mClick = TypeAdapters.STRING.read(reader);
                continue;
            default:
                reader.skipValue();

            }
        }

        reader.endObject();
        return model;
    }

}

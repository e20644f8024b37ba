/*
 * Converts a HalfPrivacyLink to and from a JSON object with the keys "linkText" and "linkUrl"
 * through Gson's streaming writer and reader. Gson's built-in string adapter handles each value.
 * Each method first offers its call to PatchProxy and runs its own body only when that call does
 * not handle it.
 */
package com.kuaishou.android.model.ads;

import com.google.gson.TypeAdapter;
import com.google.gson.internal.bind.TypeAdapters;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

public final class PhotoAdvertisement$HalfPrivacyLink$TypeAdapter extends TypeAdapter<PhotoAdvertisement.HalfPrivacyLink> {

    /**
     * Static token for the model type, usable as the key when asking Gson for an adapter of this
     * type.
     */
    public static final com.google.gson.reflect.TypeToken<PhotoAdvertisement.HalfPrivacyLink> typeToken = com.google.gson.reflect.TypeToken.get(PhotoAdvertisement.HalfPrivacyLink.class);

    public com.google.gson.Gson gson;

    public PhotoAdvertisement$HalfPrivacyLink$TypeAdapter(final com.google.gson.Gson gsonArg) {
        if (PatchProxy.applyVoidOneRefs(gsonArg, this, PhotoAdvertisement$HalfPrivacyLink$TypeAdapter.class, "1")) {
            return;
        }

        gson = gsonArg;
    }

    @Override
    public void write(com.google.gson.stream.JsonWriter writer, PhotoAdvertisement.HalfPrivacyLink model) throws java.io.IOException {
        // When PatchProxy reports the call as handled, this method writes nothing itself.
        if (PatchProxy.applyVoidTwoRefs(writer, model, this, PhotoAdvertisement$HalfPrivacyLink$TypeAdapter.class, "2")) {
            return;
        }

        if (model == null) {
            writer.nullValue();
            return;
        }

        writer.beginObject();
        // Null fields are left out rather than written as JSON null. On reading back, a missing
        // key and a null value both leave the field null.
        if (model.mLinkText != null) {
            writer.name("linkText");
            TypeAdapters.STRING.write(writer, model.mLinkText);
        }
        if (model.mLinkUrl != null) {
            writer.name("linkUrl");
            TypeAdapters.STRING.write(writer, model.mLinkUrl);
        }
        writer.endObject();
    }

    @Override
    public PhotoAdvertisement.HalfPrivacyLink read(com.google.gson.stream.JsonReader reader) throws java.io.IOException {
        // Any result other than the PatchProxyResult class itself is taken as the parsed value and
        // returned without touching the reader.
        Object _klwClzId = PatchProxy.applyOneRefs(reader, this, PhotoAdvertisement$HalfPrivacyLink$TypeAdapter.class, "3");
        if (_klwClzId != PatchProxyResult.class) {
            return (PhotoAdvertisement.HalfPrivacyLink)_klwClzId;
        }

        com.google.gson.stream.JsonToken token = reader.peek();
        if (com.google.gson.stream.JsonToken.NULL == token) {
            reader.nextNull();
            return null;
        }

        // A value of the wrong type, such as a string or an array, is consumed whole and read as
        // null rather than raising an error, so the reader ends up positioned after it.
        if (com.google.gson.stream.JsonToken.BEGIN_OBJECT != token) {
            reader.skipValue(); // consume
            return null;
        }

        reader.beginObject();
        PhotoAdvertisement.HalfPrivacyLink model = new PhotoAdvertisement.HalfPrivacyLink();

        while (reader.hasNext()) {
            // Keys may arrive in any order. A repeated key overwrites the earlier value, and
            // unknown keys are skipped.
            switch (reader.nextName()) {
            case "linkText":
                model.mLinkText = TypeAdapters.STRING.read(reader);
                continue;
            case "linkUrl":
                model.mLinkUrl = TypeAdapters.STRING.read(reader);
                continue;
            default:
                reader.skipValue();

            }
        }

        reader.endObject();
        return model;
    }

}

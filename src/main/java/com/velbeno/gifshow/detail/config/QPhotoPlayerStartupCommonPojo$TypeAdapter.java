/*
 * Gson adapter for QPhotoPlayerStartupCommonPojo, whose only mapped JSON field is multiRateConfig.
 * The constructor fetches the MultiRateConfig adapter from Gson once, and write and read delegate
 * that field to it. The factory in this package creates this adapter for the matching type.
 */
package com.velbeno.gifshow.detail.config;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.io.IOException;

import playerconfig.MultiRateConfig;
import playerconfig.QPhotoPlayerStartupCommonPojo;

import com.google.gson.reflect.TypeToken;

public final class QPhotoPlayerStartupCommonPojo$TypeAdapter extends TypeAdapter<QPhotoPlayerStartupCommonPojo> {

    /**
     * QPhotoPlayerStartupCommonPojo 的 TypeToken；
     */
    public static final TypeToken<QPhotoPlayerStartupCommonPojo> typeToken = TypeToken.get(QPhotoPlayerStartupCommonPojo.class);
    public Gson gson;
    public TypeAdapter<MultiRateConfig> multiRateConfigAdapter;

    public QPhotoPlayerStartupCommonPojo$TypeAdapter(Gson gson) {
        // If the patch hook takes over the constructor, gson and the nested adapter stay null.
        if (PatchProxy.applyVoidOneRefs(gson, this, QPhotoPlayerStartupCommonPojo$TypeAdapter.class, "1")) {
            return;
        }
        this.gson = gson;
        // Looked up once here, so every read and write reuses the same nested adapter.
        this.multiRateConfigAdapter = gson.getAdapter(TypeToken.get(MultiRateConfig.class));


    }

    @Override
    public void write(JsonWriter writer,
                      QPhotoPlayerStartupCommonPojo object) throws IOException {
        if (PatchProxy.applyVoidTwoRefs(writer, object, this,
                QPhotoPlayerStartupCommonPojo$TypeAdapter.class, "2")) {
            return;
        }

        // A null object is written as JSON null rather than as an empty object.
        if (object == null) {
            writer.nullValue();
            return;
        }
        writer.beginObject();
        // A null field is left out entirely, so an object without a config is written as {}.
        if (object.mMultiRateConfig != null) {
            writer.name("multiRateConfig");
            multiRateConfigAdapter.write(writer, object.mMultiRateConfig);
        }

        writer.endObject();

    }


    @Override
    public QPhotoPlayerStartupCommonPojo read(JsonReader reader) throws IOException {
        final Object applyOneRefs =
                PatchProxy.applyOneRefs(reader, this,
                        QPhotoPlayerStartupCommonPojo$TypeAdapter.class, "3");
        if (applyOneRefs != PatchProxyResult.class) {
            return (QPhotoPlayerStartupCommonPojo) applyOneRefs;
        }

        JsonToken token = reader.peek();
        if (JsonToken.NULL == token) {
            reader.nextNull();
            return null;
        }
        // Any non-object value, such as a number or an array, is consumed and read as null, which
        // keeps the reader positioned after it.
        if (JsonToken.BEGIN_OBJECT != token) {
            reader.skipValue();
            return null;
        }
        QPhotoPlayerStartupCommonPojo _object = new QPhotoPlayerStartupCommonPojo();
        reader.beginObject();
        while (reader.hasNext()) {
            String __key = reader.nextName();
            switch (__key) {

                case "multiRateConfig":
                    _object.mMultiRateConfig = multiRateConfigAdapter.read(reader);
                    break;

                // Unknown keys are skipped. For {multiRateConfig: {...}, extra: 1} only
                // multiRateConfig is read and extra is dropped.
                default:
                    reader.skipValue();
                    continue;
            }
        }
        reader.endObject();
        return _object;
    }


}

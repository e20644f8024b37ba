/*
 * Converts QRCodeStartupCommonPojo to and from a JSON object with a single key, "scanTabConfig",
 * whose value is handled by the QRCodeScanTabConfig adapter that Gson supplies once in the
 * constructor. The factory in this package builds this adapter for that exact type, and both
 * directions check PatchProxy first.
 */
package com.velbeno.plugin.qrcode.api.startup;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.io.IOException;

import pojo.QRCodeStartupCommonPojo;

import com.google.gson.reflect.TypeToken;

public final class QRCodeStartupCommonPojo$TypeAdapter extends TypeAdapter<QRCodeStartupCommonPojo> {
    public QRCodeStartupCommonPojo$TypeAdapter(Gson gson) {
        if (PatchProxy.applyVoidOneRefs(gson, this, QRCodeStartupCommonPojo$TypeAdapter.class, "1")) {
            return;
        }
        this.gson = gson;
        this.configAdapter = gson.getAdapter(TypeToken.get(QRCodeScanTabConfig.class));
    }

    @Override
    public void write(JsonWriter jsonWriter, QRCodeStartupCommonPojo object) throws IOException {
        if (PatchProxy.applyVoidTwoRefs(jsonWriter, object, this, QRCodeStartupCommonPojo$TypeAdapter.class, "2")) {
            return;
        }
        // A null pojo is written as JSON null. A null config omits the key entirely, so the output
        // is {}, and reading that back gives a pojo whose config is null.
        if (object == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        if (object.mQRCodeScanTabConfig != null) {
            jsonWriter.name("scanTabConfig");
            this.configAdapter.write(jsonWriter, object.mQRCodeScanTabConfig);
        }
        jsonWriter.endObject();
    }

    @Override
    public QRCodeStartupCommonPojo read(JsonReader jsonReader) throws IOException {
        Object apply = PatchProxy.applyOneRefs(jsonReader, this, QRCodeStartupCommonPojo$TypeAdapter.class, "3");
        if (apply != PatchProxyResult.class) {
            return (QRCodeStartupCommonPojo) apply;
        }
        // Any token that is neither null nor an object, such as an array or a string, is consumed
        // with skipValue and yields null instead of throwing, which leaves the reader positioned
        // at the next value.
        JsonToken token = jsonReader.peek();
        if (JsonToken.NULL == token) {
            jsonReader.nextNull();
            return null;
        } else if (JsonToken.BEGIN_OBJECT != token) {
            jsonReader.skipValue();
            return null;
        } else {
            jsonReader.beginObject();
            QRCodeStartupCommonPojo commonPojo = new QRCodeStartupCommonPojo();
            // Unknown keys are skipped, and if "scanTabConfig" appears twice the later value
            // overwrites the earlier one. Example: {"x":1,"scanTabConfig":{...}} yields a pojo
            // holding that config, after which endObject consumes the closing brace.
            while (jsonReader.hasNext()) {
                switch (jsonReader.nextName()) {
                    case "scanTabConfig":
                        commonPojo.mQRCodeScanTabConfig = this.configAdapter.read(jsonReader);
                        break;
                    default:
                        jsonReader.skipValue();
                        break;
                }
            }
            jsonReader.endObject();
            return commonPojo;
        }
    }

    public Gson gson;
    public TypeAdapter<QRCodeScanTabConfig> configAdapter;

    public static final TypeToken<QRCodeStartupCommonPojo> pojoTypeToken = TypeToken.get(QRCodeStartupCommonPojo.class);
}

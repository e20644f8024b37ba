/*
 * Gson adapter that maps LoginConfig to and from a JSON object holding a single "enableLogin"
 * boolean. The preference Stag factory creates it for LoginConfig. Each method returns
 * PatchProxy's result instead when PatchProxy supplies one.
 */
package com.kwai.framework.preference.startup;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.vimeo.stag.KnownTypeAdapters;

import app.config4.LoginConfig;

import com.google.gson.reflect.TypeToken;

import java.io.IOException;

public final class PhoneOneKeyLoginConfig$TypeAdapter extends TypeAdapter<LoginConfig> {
    public static final TypeToken<LoginConfig> TYPE_TOKEN = TypeToken.get(LoginConfig.class);
    public Gson gson;

    public PhoneOneKeyLoginConfig$TypeAdapter(final Gson gson) {
        if (PatchProxy.applyVoidOneRefs(gson, this, PhoneOneKeyLoginConfig$TypeAdapter.class, "1")) {
            return;
        }
        this.gson = gson;
    }

    /**
     * A null config becomes JSON null; otherwise the output is exactly {"enableLogin":true} or
     * {"enableLogin":false}.
     */
    @Override
    public void write(final JsonWriter jsonWriter, final LoginConfig phoneOneKeyLoginConfig) throws IOException {
        if (!PatchProxy.applyVoidTwoRefs(jsonWriter, phoneOneKeyLoginConfig, this, PhoneOneKeyLoginConfig$TypeAdapter.class, "2")) {
            if (phoneOneKeyLoginConfig == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("enableLogin");
            jsonWriter.value(phoneOneKeyLoginConfig.mEnableLogin);
            jsonWriter.endObject();
        }
    }

    /**
     * Returns null for JSON null and for any token that is not an object, and consumes that value
     * either way so the reader stays in step.
     */
    @Override
    public LoginConfig read(final JsonReader jsonReader) throws IOException {
        LoginConfig phoneOneKeyLoginConfig = null;
        Object apply = PatchProxy.applyOneRefs(jsonReader, this, PhoneOneKeyLoginConfig$TypeAdapter.class, "3");
        if (apply != PatchProxyResult.class) {
            return (LoginConfig) apply;
        }
        JsonToken peek = jsonReader.peek();
        if (JsonToken.NULL == peek) {
            jsonReader.nextNull();
        } else {
            if (JsonToken.BEGIN_OBJECT == peek) {
                jsonReader.beginObject();
                phoneOneKeyLoginConfig = new LoginConfig();
                // Unknown names are skipped: {"enableLogin":true,"extra":[1]} gives mEnableLogin
                // true. A missing key leaves the value set by new LoginConfig().
                while (jsonReader.hasNext()) {
                    String name = jsonReader.nextName();
                    if (name.equals("enableLogin")) {
                        phoneOneKeyLoginConfig.mEnableLogin = KnownTypeAdapters.PrimitiveBooleanTypeAdapter.read(jsonReader, phoneOneKeyLoginConfig.mEnableLogin);
                    } else {
                        jsonReader.skipValue();
                    }
                }
                // Consumes the closing brace so the caller can go on to the next value.
                jsonReader.endObject();
            } else {
                jsonReader.skipValue();
            }
        }
        return phoneOneKeyLoginConfig;
    }
}

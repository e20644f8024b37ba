/*
 * Converts EmotionEditorStartupCommonPojo to and from JSON for Gson, one field at a time. write
 * always emits the two search booleans and the quick-send int, and emits the quick-send text list
 * only when it is non-null. read accepts JSON null or an object, fills a fresh instance from the
 * four known keys in any order, and skips all other keys.
 * StagFactorykscomponentsemotionfloateditor creates this adapter when Gson asks for exactly that
 * type.
 */
package com.velbeno.plugin.emotion.config;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.internal.bind.TypeAdapters;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.vimeo.stag.KnownTypeAdapters;

import emotionstartup.EmotionEditorStartupCommonPojo;

import java.io.IOException;
import java.util.List;
import java.util.Objects;

public final class EmotionEditorStartupCommonPojo$TypeAdapter extends TypeAdapter<EmotionEditorStartupCommonPojo> {
    public static final TypeToken<EmotionEditorStartupCommonPojo> TYPE_TOKEN;
    /**
     * Reads and writes the emotionQuickSendText array, treating each element as a string.
     */
    public TypeAdapter<List<String>> stringListAdapter;
    public Gson gson;

    static {
        TYPE_TOKEN = TypeToken.get(EmotionEditorStartupCommonPojo.class);
    }

    public EmotionEditorStartupCommonPojo$TypeAdapter(Gson gson) {
        // If the PatchProxy hook returns true, gson and stringListAdapter are left null.
        if (PatchProxy.applyVoidOneRefs(gson, this, EmotionEditorStartupCommonPojo$TypeAdapter.class, "1")) {
            return;
        }
        this.gson = gson;
        this.stringListAdapter = new KnownTypeAdapters.ListTypeAdapter<>(TypeAdapters.STRING, new KnownTypeAdapters.ListInstantiator<>());
    }

    @Override
    public void write(JsonWriter jsonWriter, EmotionEditorStartupCommonPojo emotionEditorStartupCommonPojo) throws IOException {
        if (PatchProxy.applyVoidTwoRefs(jsonWriter, emotionEditorStartupCommonPojo, this, EmotionEditorStartupCommonPojo$TypeAdapter.class, "2")) {
            return;
        }
        // A null object is written as JSON null, which read turns back into null.
        if (emotionEditorStartupCommonPojo == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        jsonWriter.name("enableSearchEmotion");
        jsonWriter.value(emotionEditorStartupCommonPojo.mEnableSearchEmotion);
        jsonWriter.name("emotionQuickSendAbtest");
        // The int is widened to long because JsonWriter.value has no int overload.
        jsonWriter.value((long) emotionEditorStartupCommonPojo.mEmotionQuickSendAbtest);
        jsonWriter.name("enableSearchTopEmotion");
        jsonWriter.value(emotionEditorStartupCommonPojo.mEnableSearchTopEmotion);
        // When the list is null the key is left out entirely, so read keeps the value a new
        // instance starts with.
        if (emotionEditorStartupCommonPojo.mEmotionQuickSendText != null) {
            jsonWriter.name("emotionQuickSendText");
            this.stringListAdapter.write(jsonWriter, emotionEditorStartupCommonPojo.mEmotionQuickSendText);
        }
        jsonWriter.endObject();
    }

    @Override
    public EmotionEditorStartupCommonPojo read(JsonReader jsonReader) throws IOException {
        Object applyOneRefs = PatchProxy.applyOneRefs(jsonReader, this, EmotionEditorStartupCommonPojo$TypeAdapter.class, "3");
        if (applyOneRefs != PatchProxyResult.class) {
            return (EmotionEditorStartupCommonPojo) applyOneRefs;
        }
        if (JsonToken.NULL == jsonReader.peek()) {
            jsonReader.nextNull();
            return null;
        } else if (JsonToken.BEGIN_OBJECT != jsonReader.peek()) {
            jsonReader.skipValue();
            return null;
        } else {
            jsonReader.beginObject();
            // Keys missing from the JSON keep whatever value the new instance is initialised with.
            EmotionEditorStartupCommonPojo emotionEditorStartupCommonPojo = new EmotionEditorStartupCommonPojo();
            while (jsonReader.hasNext()) {
                String nextName = jsonReader.nextName();
                Objects.requireNonNull(nextName);
                switch (nextName) {
                    case "enableSearchEmotion":
                        // Each primitive read also receives the field's current value. If a key
                        // appears twice, the later value overwrites the earlier one.
                        emotionEditorStartupCommonPojo.mEnableSearchEmotion = KnownTypeAdapters.PrimitiveBooleanTypeAdapter.read(jsonReader, emotionEditorStartupCommonPojo.mEnableSearchEmotion);
                        break;
                    case "emotionQuickSendText":
                        emotionEditorStartupCommonPojo.mEmotionQuickSendText = this.stringListAdapter.read(jsonReader);
                        break;
                    case "emotionQuickSendAbtest":
                        emotionEditorStartupCommonPojo.mEmotionQuickSendAbtest = KnownTypeAdapters.PrimitiveIntTypeAdapter.read(jsonReader, emotionEditorStartupCommonPojo.mEmotionQuickSendAbtest);
                        break;
                    case "enableSearchTopEmotion":
                        emotionEditorStartupCommonPojo.mEnableSearchTopEmotion = KnownTypeAdapters.PrimitiveBooleanTypeAdapter.read(jsonReader, emotionEditorStartupCommonPojo.mEnableSearchTopEmotion);
                        break;
                    default:
                        // Unknown keys are skipped whole, nested content included, so extra fields
                        // do not break parsing.
                        jsonReader.skipValue();
                        break;
                }
            }
            jsonReader.endObject();
            return emotionEditorStartupCommonPojo;
        }
    }
}

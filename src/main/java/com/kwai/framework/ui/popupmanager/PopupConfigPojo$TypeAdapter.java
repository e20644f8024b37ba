/*
 * A Gson adapter that maps PopupConfig to a JSON object with two keys: "bubblePriorityList" for
 * mBubbleConfig and "dialogConfig" for mDialogConfig. The list adapters are built once in the
 * constructor from the adapters the given Gson has for each item type, and they produce
 * ArrayLists. Writing leaves out null fields. Reading ignores unknown keys, and it returns null
 * for a JSON null or for any value that is not an object.
 */
package com.kwai.framework.ui.popupmanager;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.kwai.framework.ui.popupmanager.bubble.BubbleConfigItem;
import com.kwai.framework.ui.popupmanager.dialog.DialogConfigItem;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.vimeo.stag.KnownTypeAdapters;

import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.util.List;

import popup.manager.PopupConfig;

public final class PopupConfigPojo$TypeAdapter extends TypeAdapter<PopupConfig> {
    public static final TypeToken<PopupConfig> TYPE_TOKEN = TypeToken.get(PopupConfig.class);
    public TypeAdapter<BubbleConfigItem> bubbleConfigAdapter;
    public TypeAdapter<List<BubbleConfigItem>> bubbleListAdapter;
    public TypeAdapter<DialogConfigItem> dialogConfigAdapter;
    public TypeAdapter<List<DialogConfigItem>> dialogListAdapter;
    public Gson gson;

    public PopupConfigPojo$TypeAdapter(Gson gson) {
        if (PatchProxy.applyVoidOneRefs(gson, this, PopupConfigPojo$TypeAdapter.class, "1")) {
            return;
        }
        this.gson = gson;
        TypeToken typeToken = TypeToken.get(BubbleConfigItem.class);
        TypeToken typeToken2 = TypeToken.get(DialogConfigItem.class);
        // The item adapters come from the gson passed in, so items are encoded by whatever
        // adapters that Gson has for these classes.
        TypeAdapter<BubbleConfigItem> bubbleAdapter = gson.getAdapter(typeToken);
        this.bubbleConfigAdapter = bubbleAdapter;
        this.bubbleListAdapter = new KnownTypeAdapters.ListTypeAdapter(bubbleAdapter, new KnownTypeAdapters.ArrayListInstantiator());
        TypeAdapter<DialogConfigItem> dialogAdapter = gson.getAdapter(typeToken2);
        this.dialogConfigAdapter = dialogAdapter;
        this.dialogListAdapter = new KnownTypeAdapters.ListTypeAdapter(dialogAdapter, new KnownTypeAdapters.ArrayListInstantiator());
    }

    @Override
    public void write(JsonWriter writer, PopupConfig popupConfig) throws IOException {
        if (PatchProxy.applyVoidTwoRefs(writer, popupConfig, this, PopupConfigPojo$TypeAdapter.class, "2")) {
            return;
        }
        // A null config writes JSON null, which read turns back into null.
        if (popupConfig == null) {
            writer.nullValue();
            return;
        }
        writer.beginObject();
        // Null fields are left out rather than written as null. For example, a config with only
        // dialogs writes {"dialogConfig":[...]}.
        if (popupConfig.mBubbleConfig != null) {
            writer.name("bubblePriorityList");
            this.bubbleListAdapter.write(writer, popupConfig.mBubbleConfig);
        }
        if (popupConfig.mDialogConfig != null) {
            writer.name("dialogConfig");
            this.dialogListAdapter.write(writer, popupConfig.mDialogConfig);
        }
        writer.endObject();
    }

    @Override
    public PopupConfig read(JsonReader reader) throws IOException {
        Object applyOneRefs = PatchProxy.applyOneRefs(reader, this, PopupConfigPojo$TypeAdapter.class, "3");
        if (applyOneRefs != PatchProxyResult.class) {
            return (PopupConfig) applyOneRefs;
        }
        // peek looks at the next token without consuming it, so each branch below can consume it
        // in its own way.
        JsonToken token = reader.peek();
        JsonToken jsonToken = JsonToken.NULL;
        PopupConfig popupConfig2 = null;
        if (jsonToken == token) {
            reader.nextNull();
        } else if (JsonToken.BEGIN_OBJECT == token) {
            reader.beginObject();
            PopupConfig popupConfig3 = new PopupConfig();
            while (reader.hasNext()) {
                String name = reader.nextName();
                // If a key appears twice, the later value replaces the earlier one.
                switch (name) {
                    case "dialogConfig":
                        popupConfig3.mDialogConfig = this.dialogListAdapter.read(reader);
                        break;
                    case "bubblePriorityList":
                        popupConfig3.mBubbleConfig = this.bubbleListAdapter.read(reader);
                        break;
                    default:
                        // skipValue consumes the whole value, nested objects included, so the
                        // reader stays aligned on the next key.
                        reader.skipValue();
                        break;
                }
            }
            reader.endObject();
            popupConfig2 = popupConfig3;
        } else {
            // Any other token, such as an array or a string, is consumed and null is returned
            // instead of throwing.
            reader.skipValue();
        }
        return popupConfig2;
    }
}

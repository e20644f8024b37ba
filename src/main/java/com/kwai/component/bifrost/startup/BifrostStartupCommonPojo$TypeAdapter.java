/*
 * Gson TypeAdapter for BifrostConfig that maps only the JSON key bifrostActivityConfig to
 * mActivityEntries. The constructor resolves the element adapter from the given Gson and wraps it
 * in a list adapter that builds ArrayLists. Both write and read go through that list adapter.
 * Other keys are skipped on read, and a null list is left out on write.
 */
package com.kwai.component.bifrost.startup;

import app.config12.BifrostConfig;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.kwai.component.bifrost.BifrostActivityEntry;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.vimeo.stag.KnownTypeAdapters;

import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.util.List;
import java.util.Objects;

public final class BifrostStartupCommonPojo$TypeAdapter extends TypeAdapter<BifrostConfig> {
  public TypeAdapter<BifrostActivityEntry> activityEntryAdapter;

  public TypeAdapter<List<BifrostActivityEntry>> activityEntryListAdapter;

  public static final TypeToken<BifrostConfig> typeToken = TypeToken.get(BifrostConfig.class);

  public Gson gson;

  public BifrostStartupCommonPojo$TypeAdapter(Gson gson) {
    if (PatchProxy.applyVoidOneRefs(gson, this, BifrostStartupCommonPojo$TypeAdapter.class, "1")) {
      return;
    }
    this.gson = gson;
    // Taking the element adapter from gson lets whatever adapter Gson has for BifrostActivityEntry
    // handle each list item.
    this.activityEntryAdapter = gson.getAdapter(TypeToken.get(BifrostActivityEntry.class));
    this.activityEntryListAdapter = new KnownTypeAdapters.ListTypeAdapter(activityEntryAdapter, new KnownTypeAdapters.ArrayListInstantiator());
  }

  public void write(JsonWriter writer, BifrostConfig value) throws IOException {
    if (PatchProxy.applyVoidTwoRefs(writer, value, this, BifrostStartupCommonPojo$TypeAdapter.class, "2")) {
      return;
    }
    // A null config is written as JSON null; read turns JSON null back into null.
    if(value == null)  {
      writer.nullValue();
      return;
    }
    writer.beginObject();
    // The key is omitted when the list is null, so reading that JSON back leaves mActivityEntries
    // at its default.
    if (value.mActivityEntries != null) {
        writer.name("bifrostActivityConfig");
        activityEntryListAdapter.write(writer, value.mActivityEntries);
    }
    writer.endObject();
  }

  public BifrostConfig read(JsonReader reader) throws IOException {
    Object bifrostConfig = PatchProxy.applyOneRefs(reader, this, BifrostStartupCommonPojo$TypeAdapter.class, "3");
    if (bifrostConfig != PatchProxyResult.class) {
        return (BifrostConfig) bifrostConfig;
    }
    JsonToken jsonToken = reader.peek();
    if (JsonToken.NULL == jsonToken) {
      reader.nextNull();
      return null;
    }

    if (JsonToken.BEGIN_OBJECT == jsonToken) {
      reader.beginObject();
    } else {
      reader.skipValue();
      return null;
    }

    BifrostConfig ret = new BifrostConfig();
    while (reader.hasNext()) {
      String tmpName = reader.nextName();
      Objects.requireNonNull(tmpName);
      switch (tmpName) {
        case "bifrostActivityConfig":
          ret.mActivityEntries = activityEntryListAdapter.read(reader);
          break;
        // Unknown keys are skipped, so extra fields in the JSON do not break parsing.
        default: {
          reader.skipValue();
          break;
        }
      }
    }
    reader.endObject();
    return ret;
  }
}

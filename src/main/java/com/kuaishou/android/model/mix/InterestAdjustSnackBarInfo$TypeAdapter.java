/*
 * Converts InterestAdjustSnackBarInfo to and from JSON through Gson, mapping the keys interestId,
 * content and optionItems onto mInterestId, mContent and mOptionItems. The constructor fetches the
 * OptionItem adapter from the given Gson and wraps it in a list adapter. Both write and read hand
 * the optionItems array to that list adapter. Each method first consults PatchProxy and skips its
 * own body when that call supplies the outcome.
 */
package com.kuaishou.android.model.mix;

import com.google.gson.reflect.TypeToken;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.internal.bind.TypeAdapters;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.vimeo.stag.KnownTypeAdapters;

import java.io.IOException;
import java.util.List;

public final class InterestAdjustSnackBarInfo$TypeAdapter extends TypeAdapter<InterestAdjustSnackBarInfo> {
  public static final TypeToken<InterestAdjustSnackBarInfo> TYPE_TOKEN = TypeToken.get(InterestAdjustSnackBarInfo.class);

  public Gson gson;
  public TypeAdapter<OptionItem> optionItemAdapter;


  /**
   * Left null, like gson and optionItemAdapter, when the PatchProxy check at the start of the
   * constructor returns true.
   */
  public TypeAdapter<List<OptionItem>> optionItemListAdapter;
  
  public InterestAdjustSnackBarInfo$TypeAdapter(Gson gson) {
    if (PatchProxy.applyVoidOneRefs(gson, this, InterestAdjustSnackBarInfo$TypeAdapter.class, "1")) {
      return;
    }
    this.gson = gson;
    this.optionItemAdapter = gson.getAdapter(OptionItem$TypeAdapter.TYPE_TOKEN);
    // The list adapter reads and writes each array element through optionItemAdapter, and the
    // ListInstantiator supplies the list it fills.
    optionItemListAdapter = new KnownTypeAdapters.ListTypeAdapter<>(optionItemAdapter, new KnownTypeAdapters.ListInstantiator<>());
  }

  @Override
  public void write(JsonWriter jsonWriter, InterestAdjustSnackBarInfo model) throws IOException {
    if (PatchProxy.applyVoidTwoRefs(jsonWriter, model, this, InterestAdjustSnackBarInfo$TypeAdapter.class, "2")) {
      return;
    }
    if (model == null) {
      jsonWriter.nullValue();
      return;
    }
    jsonWriter.beginObject();
    // Null members are omitted rather than written as JSON null, so a model with only mContent set
    // is written as an object holding just the content key.
    if (model.mInterestId != null) {
      jsonWriter.name("interestId");
      TypeAdapters.STRING.write(jsonWriter, model.mInterestId);
    }
    if (model.mContent != null) {
      jsonWriter.name("content");
      TypeAdapters.STRING.write(jsonWriter, model.mContent);
    }
    if (model.mOptionItems != null) {
      jsonWriter.name("optionItems");
      optionItemListAdapter.write(jsonWriter, model.mOptionItems);
    }
    jsonWriter.endObject();
  }

  @Override
  public InterestAdjustSnackBarInfo read(JsonReader jsonReader) throws IOException {
    Object inst_ = PatchProxy.applyOneRefs(jsonReader, this, InterestAdjustSnackBarInfo$TypeAdapter.class, "3");
    if(inst_ != PatchProxyResult.class){
      return (InterestAdjustSnackBarInfo) inst_;
    }
    JsonToken token = jsonReader.peek();
    if (JsonToken.NULL == token) {
      jsonReader.nextNull();
      return null;
    }
    // A value that is not an object, such as a number, is skipped and read as null, leaving the
    // reader positioned after it.
    if (JsonToken.BEGIN_OBJECT != token) {
      jsonReader.skipValue();
      return null;
    }
    InterestAdjustSnackBarInfo targetModel = new InterestAdjustSnackBarInfo();
    jsonReader.beginObject();
    while (jsonReader.hasNext()) {
      String fieldName = jsonReader.nextName();
      switch (fieldName) {
        case "interestId":
          targetModel.mInterestId = TypeAdapters.STRING.read(jsonReader);
          break;
        case "content":
          targetModel.mContent = TypeAdapters.STRING.read(jsonReader);
          break;
        case "optionItems":
          targetModel.mOptionItems = optionItemListAdapter.read(jsonReader);
          break;
        // Unknown keys are skipped; keys absent from the JSON leave their fields null, and
        // mHasClick is never set here.
        default:
          jsonReader.skipValue();
          break;
      }
    }
    jsonReader.endObject();
    return targetModel;
  }
}

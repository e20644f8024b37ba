/*
 * Converts PhotoAdvertisement.Product to and from JSON for Gson by hand, with one string field per
 * JSON key. write emits an object that holds only the non-null fields. read builds a fresh Product
 * from such an object and leaves a field at its default when its key is absent, so a write
 * followed by a read restores every string field. Each method first offers its arguments to
 * PatchProxy and returns early when that call reports it has handled them.
 */
package com.kuaishou.android.model.ads;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.internal.bind.TypeAdapters;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.io.IOException;

public final class PhotoAdvertisement$Product$TypeAdapter extends TypeAdapter<PhotoAdvertisement.Product> {
  public static final com.google.gson.reflect.TypeToken<PhotoAdvertisement.Product> typeToken = com.google.gson.reflect.TypeToken
      .get(PhotoAdvertisement.Product.class);

  public Gson gson;
  /**
   * When PatchProxy.applyVoidOneRefs returns true, the constructor returns before storing gson, so
   * the field stays null.
   */
  public PhotoAdvertisement$Product$TypeAdapter(Gson gson) {
    if (PatchProxy.applyVoidOneRefs(gson, this, PhotoAdvertisement$Product$TypeAdapter.class, "1")) {
      return;
    }
    this.gson = gson;
  }

  @Override
  public void write(JsonWriter jsonWriter, PhotoAdvertisement.Product product) throws IOException {
    if (PatchProxy.applyVoidTwoRefs(jsonWriter, product, this, PhotoAdvertisement$Product$TypeAdapter.class, "2")) {
      return;
    }
    // A null product becomes a JSON null rather than an empty object, and read turns that null
    // back into null.
    if (product == null) {
      jsonWriter.nullValue();
      return;
    }

    jsonWriter.beginObject();

    // A null field is left out entirely instead of being written as null, so read never assigns it
    // and it keeps whatever new Product() gives it.
    if (product.productId != null) {
      jsonWriter.name("productId");
      TypeAdapters.STRING.write(jsonWriter, product.productId);
    }

    if (product.title != null) {
      jsonWriter.name("title");
      TypeAdapters.STRING.write(jsonWriter, product.title);
    }

    if (product.pricePrefix != null) {
      jsonWriter.name("pricePrefix");
      TypeAdapters.STRING.write(jsonWriter, product.pricePrefix);
    }

    if (product.price != null) {
      jsonWriter.name("price");
      TypeAdapters.STRING.write(jsonWriter, product.price);
    }

    if (product.imgUrl != null) {
      jsonWriter.name("imgUrl");
      TypeAdapters.STRING.write(jsonWriter, product.imgUrl);
    }

    if (product.linkUrl != null) {
      jsonWriter.name("linkUrl");
      TypeAdapters.STRING.write(jsonWriter, product.linkUrl);
    }

    if (product.tag != null) {
      jsonWriter.name("tag");
      TypeAdapters.STRING.write(jsonWriter, product.tag);
    }

    jsonWriter.endObject();
  }

  @Override
  public PhotoAdvertisement.Product read(JsonReader jsonReader) throws IOException {
    PhotoAdvertisement.Product product;
    // PatchProxyResult.class is the sentinel for "no replacement result"; any other returned
    // object, null included, becomes the method's result.
    Object retObj = PatchProxy.applyOneRefs(jsonReader, this, PhotoAdvertisement$Product$TypeAdapter.class, "3");
    if (retObj != PatchProxyResult.class) {
      return (PhotoAdvertisement.Product) retObj;
    }
    JsonToken token = jsonReader.peek();
    if (JsonToken.NULL == token) {
      jsonReader.nextNull();
      return null;
    } else {
      // A token that is neither null nor an object, such as a string or an array, is consumed and
      // yields null instead of throwing, so the enclosing parse can continue.
      if (JsonToken.BEGIN_OBJECT != token) {
        jsonReader.skipValue();
        return null;
      }
    }

    jsonReader.beginObject();
    product = new PhotoAdvertisement.Product();

    // Keys may arrive in any order, and a repeated key overwrites the value read earlier.
    while (jsonReader.hasNext()) {
      String tempKey = jsonReader.nextName();
      switch (tempKey) {

        case "productId":
        product.productId = TypeAdapters.STRING.read(jsonReader);
        break;
        case "title":
        product.title = TypeAdapters.STRING.read(jsonReader);
        break;
        case "pricePrefix":
        product.pricePrefix = TypeAdapters.STRING.read(jsonReader);
        break;
        case "price":
        // Gson's string adapter also accepts JSON numbers and booleans, so {"price": 9.9} sets
        // price to "9.9", while a JSON null sets the field to null.
        product.price = TypeAdapters.STRING.read(jsonReader);
        break;
        case "imgUrl":
        product.imgUrl = TypeAdapters.STRING.read(jsonReader);
        break;
        case "linkUrl":
        product.linkUrl = TypeAdapters.STRING.read(jsonReader);
        break;
        case "tag":
        product.tag = TypeAdapters.STRING.read(jsonReader);
        break;
        // Skipping the unknown value keeps the reader positioned on the next name; otherwise
        // nextName would fail on the unread value.
        default:
          //Unknown name, skip it.
        jsonReader.skipValue();
      }
    }

    // Consumes the closing brace so the caller's reader sits on the token after this object.
    jsonReader.endObject();
    return product;
  }
}

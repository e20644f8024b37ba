/*
 * Gson TypeAdapter that maps ClientConfig to and from a JSON object holding three scalar fields
 * and, under enableApiPreloading, a string-keyed map of ItemPrefetchConfig. The constructor
 * resolves the ItemPrefetchConfig adapter from the given Gson and wraps it with string keys in a
 * KnownTypeAdapters.MapTypeAdapter. write and read both use that map adapter for the map field.
 * Reading tolerates null, non-object input and unknown keys.
 */
package com.kwai.component.homepage_interface.startup;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.internal.bind.TypeAdapters;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.vimeo.stag.KnownTypeAdapters;

import app.config3.ClientConfig;

import com.google.gson.reflect.TypeToken;

import prefetch.ItemPrefetchConfig;

import java.io.IOException;
import java.util.Map;

public final class HomeCommonStartupPojo$TypeAdapter extends TypeAdapter<ClientConfig> {

  public static final TypeToken<ClientConfig> TYPE_TOKEN = TypeToken.get(ClientConfig.class);

  public Gson gson;

  public TypeAdapter<ItemPrefetchConfig> configAdapter;

  public TypeAdapter<Map<String, ItemPrefetchConfig>> configMapAdapter;

  public HomeCommonStartupPojo$TypeAdapter(Gson gson) {
    if (PatchProxy.applyVoidOneRefs(gson, this, HomeCommonStartupPojo$TypeAdapter.class, "1")) {
      return;
    }

    this.gson = gson;
    // Resolved once, from the same Gson instance this adapter was built with, and reused for every
    // map entry.
    configAdapter = gson.getAdapter(TypeToken.get(ItemPrefetchConfig.class));
    configMapAdapter = new KnownTypeAdapters.MapTypeAdapter<>(TypeAdapters.STRING,
        configAdapter, new KnownTypeAdapters.MapInstantiator<>());
  }

  @Override
  public void write(JsonWriter out, ClientConfig value) throws IOException {
    if (PatchProxy.applyVoidTwoRefs(out, value, this, HomeCommonStartupPojo$TypeAdapter.class, "2")) {
      return;
    }

    // A null config becomes JSON null, which read turns back into null.
    if (value == null) {
      out.nullValue();
      return;
    }

    out.beginObject();

	  out.name("enableBackButtonRefresh");
	  out.value(value.mEnableBackButtonRefresh);
	  out.name("disableCoverShowLog");
	  out.value(value.mDisableCoverShowLog);
	  out.name("appRefreshFeedListInSecond");
	  out.value(value.mAppRefreshFeedListInSecond);

	  // A null map produces no enableApiPreloading entry at all, not a JSON null.
	  if (value.mItemPrefetchConfigs != null) {
		  out.name("enableApiPreloading");
		  configMapAdapter.write(out, value.mItemPrefetchConfigs);
	  }

	  out.endObject();
  }

  @Override
  public ClientConfig read(JsonReader in) throws IOException {
    Object patchResult = PatchProxy.applyOneRefs(in, this, HomeCommonStartupPojo$TypeAdapter.class, "3");
    if (patchResult != PatchProxyResult.class) {
      return (ClientConfig) patchResult;
    }

    ClientConfig _result = null;

    JsonToken peek = in.peek();

    if (JsonToken.NULL == peek) {
      in.nextNull();
      return _result;
    }

    // Any other token, such as an array or string, is skipped whole and read returns null instead
    // of failing.
    if (JsonToken.BEGIN_OBJECT == peek) {
      in.beginObject();
      _result = new ClientConfig();
    } else {
      in.skipValue();
      return _result;
    }

    // Keys are matched by exact name. Fields absent from the JSON keep the defaults from new
    // ClientConfig(), and unknown keys have their values skipped so the reader stays aligned on
    // the next name.
    while (in.hasNext()) {
		String _name = in.nextName();
      switch (_name) {
        case "enableBackButtonRefresh":
          _result.mEnableBackButtonRefresh = KnownTypeAdapters.PrimitiveBooleanTypeAdapter.read(in, _result.mEnableBackButtonRefresh);
          break;
          case "disableCoverShowLog":
			  _result.mDisableCoverShowLog = KnownTypeAdapters.PrimitiveBooleanTypeAdapter.read(in, _result.mDisableCoverShowLog);
			  break;
		  case "appRefreshFeedListInSecond":
			  _result.mAppRefreshFeedListInSecond = KnownTypeAdapters.PrimitiveIntTypeAdapter.read(in, _result.mAppRefreshFeedListInSecond);
			  break;
          case "enableApiPreloading":
			  _result.mItemPrefetchConfigs = configMapAdapter.read(in);
			  break;
        default:
          in.skipValue();
          break;
      }
    }
    in.endObject();
    return _result;
  }
}

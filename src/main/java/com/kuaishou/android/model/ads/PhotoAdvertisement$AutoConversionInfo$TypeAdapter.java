/*
 * Converts an auto-conversion model, an int type and a long delay, to and from JSON under "type"
 * and "delayTime" with the Gson streaming API. Both numbers are written every time. Reading starts
 * from a newly constructed model, overwrites each field whose key is present, and skips all other
 * keys. The constructor, write and read each consult PatchProxy first and return early when it
 * takes the call.
 */
package com.kuaishou.android.model.ads;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.vimeo.stag.KnownTypeAdapters;

import java.io.IOException;

import com.google.gson.reflect.TypeToken;

public final class PhotoAdvertisement$AutoConversionInfo$TypeAdapter extends TypeAdapter<PhotoAdvertisement.AutoConversionInfo> {
	public static final TypeToken<PhotoAdvertisement.AutoConversionInfo> typeToken = TypeToken.get(PhotoAdvertisement.AutoConversionInfo.class);

	public Gson gson;

	public PhotoAdvertisement$AutoConversionInfo$TypeAdapter(Gson gson) {
		if (PatchProxy.applyVoidOneRefs(gson, this, PhotoAdvertisement$AutoConversionInfo$TypeAdapter.class, "1")) {
			return;
		}
		this.gson = gson;
	}

	@Override
	public void write(JsonWriter out, PhotoAdvertisement.AutoConversionInfo model) throws IOException {
		if (PatchProxy.applyVoidTwoRefs(out, model, this, PhotoAdvertisement$AutoConversionInfo$TypeAdapter.class, "2")) {
			return;
		}
		if (model == null) {
			out.nullValue();
			return;
		}
		out.beginObject();
		out.name("type");
		// The key names differ from the field names: mAutoConversionType is stored as "type" and
		// mAutoConversionDelayTimeMS as "delayTime". read must use the same strings.
		out.value(model.mAutoConversionType);
		out.name("delayTime");
		out.value(model.mAutoConversionDelayTimeMS);
		out.endObject();
	}

	@Override
	public PhotoAdvertisement.AutoConversionInfo read(JsonReader in) throws IOException {
		// A hot patch may supply the result instead
		Object anyRefResult = PatchProxy.applyOneRefs(in, this, PhotoAdvertisement$AutoConversionInfo$TypeAdapter.class, "3");
		if (anyRefResult != PatchProxyResult.class) {
			return (PhotoAdvertisement.AutoConversionInfo) anyRefResult;
		}
		JsonToken peek = in.peek();
		if (JsonToken.NULL == peek) {
			in.nextNull();
			return null;
		} else if (JsonToken.BEGIN_OBJECT != peek) {
			in.skipValue();
			return null;
		}
		in.beginObject();
		PhotoAdvertisement.AutoConversionInfo instance = new PhotoAdvertisement.AutoConversionInfo();
		while (in.hasNext()) {
			String __key = in.nextName();
			switch (__key) {
			case "delayTime":
				// The delay is read as a long. For example, {"delayTime":1500,"type":2} sets the
				// delay to 1500 and the type to 2, and an absent key keeps the constructed value.
				instance.mAutoConversionDelayTimeMS = KnownTypeAdapters.PrimitiveLongTypeAdapter.read(in, instance.mAutoConversionDelayTimeMS);
				break;
			case "type":
				instance.mAutoConversionType = KnownTypeAdapters.PrimitiveIntTypeAdapter.read(in, instance.mAutoConversionType);
				break;
			default:
				in.skipValue();
			}
		}
		in.endObject();
		return instance;
	}

}

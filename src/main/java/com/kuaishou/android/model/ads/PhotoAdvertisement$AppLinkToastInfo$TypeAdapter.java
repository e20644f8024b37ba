/*
 * Converts a toast-info model to and from a JSON object with the Gson streaming API. The model
 * holds a show flag, an optional text and an int duration. Writing always emits "enableShowToast"
 * and "duration" and emits "text" only when it is non-null. Reading fills fields from whichever
 * keys appear, in any order, and skips unknown keys. PatchProxy is asked first at each call, and
 * the method returns at once when it handles it.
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
import com.vimeo.stag.KnownTypeAdapters;

import java.io.IOException;

import com.google.gson.reflect.TypeToken;

public final class PhotoAdvertisement$AppLinkToastInfo$TypeAdapter extends TypeAdapter<PhotoAdvertisement.AppLinkToastInfo> {
	public static final TypeToken<PhotoAdvertisement.AppLinkToastInfo> typeToken = TypeToken.get(PhotoAdvertisement.AppLinkToastInfo.class);

	public Gson gson;

	public PhotoAdvertisement$AppLinkToastInfo$TypeAdapter(Gson gson) {
		if (PatchProxy.applyVoidOneRefs(gson, this, PhotoAdvertisement$AppLinkToastInfo$TypeAdapter.class, "1")) {
			return;
		}
		this.gson = gson;
	}

	@Override
	public void write(JsonWriter out, PhotoAdvertisement.AppLinkToastInfo model) throws IOException {
		if (PatchProxy.applyVoidTwoRefs(out, model, this, PhotoAdvertisement$AppLinkToastInfo$TypeAdapter.class, "2")) {
			return;
		}
		if (model == null) {
			out.nullValue();
			return;
		}
		out.beginObject();
		// Primitives have no null state, so these keys are written every time, even for false or
		// 0.
		out.name("enableShowToast");
		out.value(model.mEnableShowToast);
		if (model.mText != null) {
			out.name("text");
			TypeAdapters.STRING.write(out, model.mText);
		}
		out.name("duration");
		out.value(model.mDuration);
		out.endObject();
	}

	@Override
	public PhotoAdvertisement.AppLinkToastInfo read(JsonReader in) throws IOException {
		// A hot patch may supply the result instead
		Object anyRefResult = PatchProxy.applyOneRefs(in, this, PhotoAdvertisement$AppLinkToastInfo$TypeAdapter.class, "3");
		if (anyRefResult != PatchProxyResult.class) {
			return (PhotoAdvertisement.AppLinkToastInfo) anyRefResult;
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
		PhotoAdvertisement.AppLinkToastInfo instance = new PhotoAdvertisement.AppLinkToastInfo();
		while (in.hasNext()) {
			String __key = in.nextName();
			switch (__key) {
			case "duration":
				// The field's current value is passed to the stag helper along with the reader. A
				// missing "duration" key leaves the value the constructor set.
				instance.mDuration = KnownTypeAdapters.PrimitiveIntTypeAdapter.read(in, instance.mDuration);
				break;
			case "enableShowToast":
				instance.mEnableShowToast = KnownTypeAdapters.PrimitiveBooleanTypeAdapter.read(in, instance.mEnableShowToast);
				break;
			case "text":
				instance.mText = TypeAdapters.STRING.read(in);
				break;
			default:
				in.skipValue();
			}
		}
		in.endObject();
		return instance;
	}

}

/*
 * Converts an app-info link model, two optional strings under "linkText" and "linkUrl", to and
 * from JSON with the Gson streaming API. Writing emits only the non-null strings, and reading
 * fills a new model from whichever keys appear. PatchProxy gets the first chance at each call, and
 * the method returns at once when it takes it.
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

import com.google.gson.reflect.TypeToken;

public final class PhotoAdvertisement$AppInfoLink$TypeAdapter extends TypeAdapter<PhotoAdvertisement.AppInfoLink> {
	public static final TypeToken<PhotoAdvertisement.AppInfoLink> typeToken = TypeToken.get(PhotoAdvertisement.AppInfoLink.class);

	public Gson gson;

	public PhotoAdvertisement$AppInfoLink$TypeAdapter(Gson gson) {
		if (PatchProxy.applyVoidOneRefs(gson, this, PhotoAdvertisement$AppInfoLink$TypeAdapter.class, "1")) {
			return;
		}
		this.gson = gson;
	}

	@Override
	public void write(JsonWriter out, PhotoAdvertisement.AppInfoLink model) throws IOException {
		if (PatchProxy.applyVoidTwoRefs(out, model, this, PhotoAdvertisement$AppInfoLink$TypeAdapter.class, "2")) {
			return;
		}
		if (model == null) {
			out.nullValue();
			return;
		}
		out.beginObject();
		// A null string is left out rather than written as null, so reading the output back leaves
		// that field as the constructor set it.
		if (model.mLinkText != null) {
			out.name("linkText");
			TypeAdapters.STRING.write(out, model.mLinkText);
		}
		if (model.mLinkUrl != null) {
			out.name("linkUrl");
			TypeAdapters.STRING.write(out, model.mLinkUrl);
		}
		out.endObject();
	}

	@Override
	public PhotoAdvertisement.AppInfoLink read(JsonReader in) throws IOException {
		// A hot patch may supply the result instead
		Object anyRefResult = PatchProxy.applyOneRefs(in, this, PhotoAdvertisement$AppInfoLink$TypeAdapter.class, "3");
		if (anyRefResult != PatchProxyResult.class) {
			return (PhotoAdvertisement.AppInfoLink) anyRefResult;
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
		PhotoAdvertisement.AppInfoLink instance = new PhotoAdvertisement.AppInfoLink();
		// Keys may come in any order. For {"linkUrl":"u","x":1}, mLinkUrl becomes "u", "x" is
		// skipped, and mLinkText keeps its initial value.
		while (in.hasNext()) {
			String __key = in.nextName();
			switch (__key) {
			case "linkUrl":
				instance.mLinkUrl = TypeAdapters.STRING.read(in);
				break;
			case "linkText":
				instance.mLinkText = TypeAdapters.STRING.read(in);
				break;
			default:
				in.skipValue();
			}
		}
		in.endObject();
		return instance;
	}

}

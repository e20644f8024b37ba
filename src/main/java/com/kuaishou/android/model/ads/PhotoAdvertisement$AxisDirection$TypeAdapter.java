/*
 * Converts a rotation model to and from a JSON object with the keys "rotateDegree" and
 * "direction", using the Gson streaming API. Both ints are written on every call. Reading builds a
 * new model, sets each field whose key is present, in any order, and skips the rest. The
 * constructor, write and read ask PatchProxy first and return early whenever it takes over.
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

public final class PhotoAdvertisement$AxisDirection$TypeAdapter extends TypeAdapter<PhotoAdvertisement.AxisDirection> {
	public static final TypeToken<PhotoAdvertisement.AxisDirection> typeToken = TypeToken.get(PhotoAdvertisement.AxisDirection.class);

	public Gson gson;

	public PhotoAdvertisement$AxisDirection$TypeAdapter(Gson gson) {
		if (PatchProxy.applyVoidOneRefs(gson, this, PhotoAdvertisement$AxisDirection$TypeAdapter.class, "1")) {
			return;
		}
		this.gson = gson;
	}

	@Override
	public void write(JsonWriter out, PhotoAdvertisement.AxisDirection model) throws IOException {
		if (PatchProxy.applyVoidTwoRefs(out, model, this, PhotoAdvertisement$AxisDirection$TypeAdapter.class, "2")) {
			return;
		}
		if (model == null) {
			out.nullValue();
			return;
		}
		out.beginObject();
		out.name("rotateDegree");
		out.value(model.mRotateDegree);
		// mRotateDirection is stored under "direction", not under its field name, and read must
		// match.
		out.name("direction");
		out.value(model.mRotateDirection);
		out.endObject();
	}

	@Override
	public PhotoAdvertisement.AxisDirection read(JsonReader in) throws IOException {
		// A hot patch may supply the result instead
		Object anyRefResult = PatchProxy.applyOneRefs(in, this, PhotoAdvertisement$AxisDirection$TypeAdapter.class, "3");
		if (anyRefResult != PatchProxyResult.class) {
			return (PhotoAdvertisement.AxisDirection) anyRefResult;
		}
		JsonToken peek = in.peek();
		if (JsonToken.NULL == peek) {
			in.nextNull();
			return null;
		} else if (JsonToken.BEGIN_OBJECT != peek) {
			// A value that is neither null nor an object is skipped and yields null rather than an
			// exception.
			in.skipValue();
			return null;
		}
		in.beginObject();
		PhotoAdvertisement.AxisDirection instance = new PhotoAdvertisement.AxisDirection();
		// For {"direction":1,"rotateDegree":90,"x":true}, the model gets degree 90 and direction
		// 1, and "x" is skipped. A missing key leaves its field as constructed.
		while (in.hasNext()) {
			String __key = in.nextName();
			switch (__key) {
			case "direction":
				instance.mRotateDirection = KnownTypeAdapters.PrimitiveIntTypeAdapter.read(in, instance.mRotateDirection);
				break;
			case "rotateDegree":
				instance.mRotateDegree = KnownTypeAdapters.PrimitiveIntTypeAdapter.read(in, instance.mRotateDegree);
				break;
			default:
				in.skipValue();
			}
		}
		in.endObject();
		return instance;
	}

}

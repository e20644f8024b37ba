/*
 * Serializes a PhotoList to a JSON string by writing only its mList through Gson's adapter for
 * List<Photo>. The adapter is resolved once in the constructor from the shared GsonConfig.GSON
 * instance. convert streams the JSON as UTF-8 into an in-memory okio Buffer and then reads it back
 * as a string.
 */
package com.velbeno.gifshow.feed.converter;

import okio.Buffer;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonWriter;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.nio.charset.Charset;
import java.util.List;

import photo.Photo;
import photo.PhotoList;

import com.google.gson.reflect.TypeToken;

import retrofit2.Converter;

import app.data.gson.GsonConfig;

public final class PhotoListConverter implements Converter<PhotoList, String> {
    public static final Charset UTF_8 = Charset.forName("UTF-8");
    public TypeAdapter<List<Photo>> mAdapter;
    public Gson mGson;

    public PhotoListConverter() {
        if (PatchProxy.applyVoid(this, PhotoListConverter.class, "1")) {
            return;
        }
        this.mGson = GsonConfig.GSON;
        // The anonymous TypeToken subclass keeps the generic List<Photo> type, so Gson selects the
        // element adapter for Photo.
        this.mAdapter = this.mGson.getAdapter(new TypeToken<List<Photo>>() {
        });
    }

    @Override // retrofit2.Converter
    public String convert(PhotoList photoList) throws IOException {
        Object applyOneRefs = PatchProxy.applyOneRefs(photoList, this, PhotoListConverter.class, "2");
        if (applyOneRefs != PatchProxyResult.class) {
            return (String) applyOneRefs;
        }
        Buffer outputBuffer = new Buffer();
        OutputStreamWriter outputStreamWriter = new OutputStreamWriter(outputBuffer.outputStream(), UTF_8);
        JsonWriter newJsonWriter = this.mGson.newJsonWriter(outputStreamWriter);
        this.mAdapter.write(newJsonWriter, photoList.mList);
        // Closing flushes the writer chain into the buffer; reading before this could return
        // incomplete JSON.
        newJsonWriter.close();
        return outputBuffer.readString(UTF_8);
    }
}

/*
 * Converts HeaderData to and from a JSON object with the keys "iconUrl", "title", "desc",
 * "buttonText" and "tags", where the label list travels under "tags". String fields use Gson's
 * built-in string adapter. The list uses a list adapter built once in the constructor around the
 * label adapter Gson supplies, so label JSON follows whatever adapter Gson has registered for that
 * type. Each method first offers its call to PatchProxy and runs its own body only when that call
 * does not handle it.
 */
package com.kuaishou.android.model.ads;

import com.google.gson.TypeAdapter;
import com.google.gson.internal.bind.TypeAdapters;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.vimeo.stag.KnownTypeAdapters;

public final class PhotoAdvertisement$HeaderData$TypeAdapter extends TypeAdapter<PhotoAdvertisement.HeaderData> {

    public static final com.google.gson.reflect.TypeToken<PhotoAdvertisement.HeaderData> typeToken = com.google.gson.reflect.TypeToken.get(PhotoAdvertisement.HeaderData.class);

    /**
     * Resolved from the Gson instance at construction and then wrapped by labelListAdapter; both
     * stay unset when PatchProxy handles the constructor.
     */
    public com.google.gson.TypeAdapter<PhotoAdvertisement.HalfLandingHeaderLabel> labelAdapter;

    public com.google.gson.TypeAdapter<java.util.List<PhotoAdvertisement.HalfLandingHeaderLabel>> labelListAdapter;

    public com.google.gson.Gson gson;

    public PhotoAdvertisement$HeaderData$TypeAdapter(final com.google.gson.Gson gsonArg) {
        if (PatchProxy.applyVoidOneRefs(gsonArg, this, PhotoAdvertisement$HeaderData$TypeAdapter.class, "1")) {
            return;
        }

        gson = gsonArg;
        // Uses the label adapter's static token so Gson returns its adapter for
        // HalfLandingHeaderLabel. This must happen before labelListAdapter is built, because that
        // adapter takes this one as its element adapter.
        labelAdapter = gsonArg.getAdapter(PhotoAdvertisement$HalfLandingHeaderLabel$TypeAdapter.typeToken);
        // Takes the label adapter for the elements and a ListInstantiator to supply the list
        // instance that read fills.
        labelListAdapter = new KnownTypeAdapters.ListTypeAdapter<>(labelAdapter, new KnownTypeAdapters.ListInstantiator<>());
    }

    @Override
    public void write(com.google.gson.stream.JsonWriter writer, PhotoAdvertisement.HeaderData model) throws java.io.IOException {
        if (PatchProxy.applyVoidTwoRefs(writer, model, this, PhotoAdvertisement$HeaderData$TypeAdapter.class, "2")) {
            return;
        }

        if (model == null) {
            writer.nullValue();
            return;
        }

        writer.beginObject();
        // Each field is written only when non-null, so null fields are absent from the output and
        // read leaves them null.
        if (model.mIconUrl != null) {
            writer.name("iconUrl");
            TypeAdapters.STRING.write(writer, model.mIconUrl);
        }
        if (model.mTitle != null) {
            writer.name("title");
            TypeAdapters.STRING.write(writer, model.mTitle);
        }
        if (model.mDesc != null) {
            writer.name("desc");
            TypeAdapters.STRING.write(writer, model.mDesc);
        }
        if (model.mButtonText != null) {
            writer.name("buttonText");
            TypeAdapters.STRING.write(writer, model.mButtonText);
        }
        // An empty list is still written as an empty array under "tags"; only a null list is
        // omitted.
        if (model.mLabels != null) {
            writer.name("tags");
            labelListAdapter.write(writer, model.mLabels);
        }
        writer.endObject();
    }

    @Override
    public PhotoAdvertisement.HeaderData read(com.google.gson.stream.JsonReader reader) throws java.io.IOException {
        // A result other than the PatchProxyResult sentinel is returned as the parsed value
        // without reading anything.
        Object _klwClzId = PatchProxy.applyOneRefs(reader, this, PhotoAdvertisement$HeaderData$TypeAdapter.class, "3");
        if (_klwClzId != PatchProxyResult.class) {
            return (PhotoAdvertisement.HeaderData)_klwClzId;
        }

        com.google.gson.stream.JsonToken token = reader.peek();
        if (com.google.gson.stream.JsonToken.NULL == token) {
            reader.nextNull();
            return null;
        }

        // Any non-object value is skipped whole and yields null, leaving the reader past it.
        if (com.google.gson.stream.JsonToken.BEGIN_OBJECT != token) {
            reader.skipValue(); // consume
            return null;
        }

        reader.beginObject();
        PhotoAdvertisement.HeaderData model = new PhotoAdvertisement.HeaderData();

        while (reader.hasNext()) {
            switch (reader.nextName()) {
            case "iconUrl":
                model.mIconUrl = TypeAdapters.STRING.read(reader);
                continue;
            case "title":
                model.mTitle = TypeAdapters.STRING.read(reader);
                continue;
            case "desc":
                model.mDesc = TypeAdapters.STRING.read(reader);
                continue;
            case "buttonText":
                model.mButtonText = TypeAdapters.STRING.read(reader);
                continue;
            // "tags" is read through the list adapter, so each element is parsed by the label
            // adapter. Repeated keys overwrite earlier values, and unknown keys are skipped.
            case "tags":
                model.mLabels = labelListAdapter.read(reader);
                continue;
            default:
                reader.skipValue();

            }
        }

        reader.endObject();
        return model;
    }

}

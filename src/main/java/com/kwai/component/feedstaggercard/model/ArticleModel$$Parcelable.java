/*
 * Wraps an ArticleModel so it can pass through an Android Parcel, using Parceler's
 * IdentityCollection to give each instance an integer identity. Writing puts only that identity
 * into the parcel. Reading turns an identity back into an instance, reusing one already seen in
 * the same pass or creating a fresh ArticleModel. No field values are written or read here, so a
 * round trip yields a model with default field values.
 */
package com.kwai.component.feedstaggercard.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ArticleModel$$Parcelable implements Parcelable, ParcelWrapper<ArticleModel> {

    public ArticleModel articleModel$$0;

    public static final Parcelable.Creator<ArticleModel$$Parcelable> CREATOR = new Parcelable.Creator<ArticleModel$$Parcelable>() {
        @Override
        public ArticleModel$$Parcelable createFromParcel(Parcel parcel) {
            // Each top-level read starts a fresh IdentityCollection, so identities are only
            // matched within one parcel.
            return new ArticleModel$$Parcelable(ArticleModel$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public ArticleModel$$Parcelable[] newArray(int size) {
            return new ArticleModel$$Parcelable[size];
        }
    };

    @Override
    public int describeContents() { return 0; }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(articleModel$$0, parcel, flags, new IdentityCollection());
    }

    public ArticleModel$$Parcelable(ArticleModel model) {
        articleModel$$0 = model;
    }

    @Override
    public ArticleModel getParcel() {
        return articleModel$$0;
    }

    public static ArticleModel read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            // A reserved identity belongs to an instance still being built, so meeting it again
            // means a reference cycle, and reading stops with an exception.
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (ArticleModel) identityMap.get(identity);
        }
        int reservation = identityMap.reserve();
        ArticleModel model = new ArticleModel();
        // The new model is stored under both the reservation and the parcel's identity, so later
        // reads of the same identity return this same object.
        identityMap.put(reservation, model);
        identityMap.put(identity, model);
        return model;
    }

    public static void write(ArticleModel model, Parcel parcel, int flags, IdentityCollection identityMap) {
        int key = identityMap.getKey(model);
        // getKey gives -1 for a model not yet seen; put then registers it and its new key is
        // written, otherwise the existing key is written.
        if (key != -1) {
            parcel.writeInt(key);
        } else {
            parcel.writeInt(identityMap.put(model));
        }
    }
}

package com.velbeno.gifshow.model.config;

import android.os.Parcel;

import org.parceler.IdentityCollection;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcels a FeedNegativeFeedback by identity, so a repeated instance is written once as its key.
 */
public class FeedNegativeFeedback$$Parcelable {

    public static void write(FeedNegativeFeedback feedback, Parcel parcel, int flags, IdentityCollection identityCollection) {
        int identity = identityCollection.getKey(feedback);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identityCollection.put(feedback));
        }
    }

    public static FeedNegativeFeedback read(Parcel parcel, IdentityCollection identityCollection) {
        int key = parcel.readInt();
        if (identityCollection.containsKey(key)) {
            if (identityCollection.isReserved(key)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (FeedNegativeFeedback) identityCollection.get(key);
        }
        FeedNegativeFeedback feedback = new FeedNegativeFeedback();
        identityCollection.put(key, feedback);
        return feedback;
    }
}

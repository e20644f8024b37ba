/*
 * Wraps a NegativeFeedbackConfig for Android Parcel transport using Parceler's identity scheme.
 * write and read must handle the same fields in the same order, frequent-user config first and
 * then acquaintance config. Both fields are delegated to FeedNegativeFeedback$$Parcelable with the
 * shared IdentityCollection. That collection maps each object to an integer key, so an instance
 * met twice in one parcel is written once and restored as the same object.
 */
package com.kwai.component.photo.reduce.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.velbeno.gifshow.model.config.FeedNegativeFeedback$$Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class NegativeFeedbackConfig$$Parcelable implements Parcelable, ParcelWrapper<NegativeFeedbackConfig> {

    public NegativeFeedbackConfig negativeFeedbackConfig;

    public NegativeFeedbackConfig$$Parcelable(NegativeFeedbackConfig config) {
        negativeFeedbackConfig = config;
    }

    @Override
    public NegativeFeedbackConfig getParcel() {
        return negativeFeedbackConfig;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(negativeFeedbackConfig, parcel, flags, new IdentityCollection());
    }

    public static void write(NegativeFeedbackConfig config, Parcel parcel, int flags, IdentityCollection identityCollection) {
        // -1 means the object has not yet been written in this parcel; otherwise only its earlier
        // key is written, as a back-reference.
        int identity = identityCollection.getKey(config);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            // Registers the object before writing its fields, so nested references back to it
            // resolve to this key.
            parcel.writeInt(identityCollection.put(config));
            FeedNegativeFeedback$$Parcelable.write(config.mFrequentUserConfig, parcel, flags, identityCollection);
            FeedNegativeFeedback$$Parcelable.write(config.mAcquaintanceConfig, parcel, flags, identityCollection);
        }
    }

    public static NegativeFeedbackConfig read(Parcel parcel, IdentityCollection identityCollection) {
        int key = parcel.readInt();
        // A known key is a back-reference; if that key is still only reserved, the object is still
        // being built.
        if (identityCollection.containsKey(key)) {
            if (identityCollection.isReserved(key)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }return (NegativeFeedbackConfig) identityCollection.get(key);
        }
        // Stores the new instance under a reserved identity before reading its children, then
        // stores it under the key read from the parcel once it is complete.
        int reservedIdentity = identityCollection.reserve();
        NegativeFeedbackConfig config = new NegativeFeedbackConfig();
        identityCollection.put(reservedIdentity, config);
        config.mFrequentUserConfig = FeedNegativeFeedback$$Parcelable.read(parcel, identityCollection);
        config.mAcquaintanceConfig = FeedNegativeFeedback$$Parcelable.read(parcel, identityCollection);
        identityCollection.put(key, config);
        return config;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so this returns 0.
        return 0;
    }

    public static final Parcelable.Creator<NegativeFeedbackConfig$$Parcelable> CREATOR = new Parcelable.Creator<NegativeFeedbackConfig$$Parcelable>() {

        @Override
        public NegativeFeedbackConfig$$Parcelable createFromParcel(Parcel parcel) {
            // Each top-level read starts with a fresh IdentityCollection, so keys only have
            // meaning within one parcel.
            return new NegativeFeedbackConfig$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public NegativeFeedbackConfig$$Parcelable[] newArray(int size) {
            return new NegativeFeedbackConfig$$Parcelable[size];
        }
    };
}

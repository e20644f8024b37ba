/*
 * Converts a BifrostVideoResourceEntry to and from an Android Parcel, using Parceler's identity
 * tracking. writeToParcel hands the wrapped entry to the static write. CREATOR passes a fresh
 * IdentityCollection to the static read, so an instance met twice in one pass is written once and
 * afterwards only as its integer key. Fields must appear in the same order in write and read:
 * height, gravity, width, warm-up-necessary flag, file extension, URL list, enable-warmup flag,
 * type. A new field has to be added at the same position in both methods.
 */
package com.kwai.component.bifrost.res;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class BifrostVideoResourceEntry$$Parcelable implements Parcelable, ParcelWrapper<com.kwai.component.bifrost.res.BifrostVideoResourceEntry> {

    /**
     * Wrapped entry; set by the constructor and returned by getParcel.
     */
    public com.kwai.component.bifrost.res.BifrostVideoResourceEntry bifrostVideoResourceEntry$$0;

    public BifrostVideoResourceEntry$$Parcelable(com.kwai.component.bifrost.res.BifrostVideoResourceEntry bifrostVideoResourceEntry$$2) {
        bifrostVideoResourceEntry$$0 = bifrostVideoResourceEntry$$2;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        // Each top-level write gets its own IdentityCollection, so shared-instance detection
        // covers only the object graph of this call.
        write(bifrostVideoResourceEntry$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(com.kwai.component.bifrost.res.BifrostVideoResourceEntry bifrostVideoResourceEntry$$1, Parcel parcel$$1, int flags, IdentityCollection identityMap$$0) {
        // getKey returns -1 when the entry has not been written in this pass; otherwise only its
        // earlier key is written and all fields are skipped.
        int identity$$0 = identityMap$$0.getKey(bifrostVideoResourceEntry$$1);
        if (identity$$0 != -1) {
            parcel$$1.writeInt(identity$$0);
        } else {
            // put registers the entry and returns its new key, which leads the record so read can
            // map the same key back to the rebuilt instance.
            parcel$$1.writeInt(identityMap$$0.put(bifrostVideoResourceEntry$$1));
            parcel$$1.writeInt(bifrostVideoResourceEntry$$1.mHeight);
            parcel$$1.writeInt(bifrostVideoResourceEntry$$1.mGravity);
            parcel$$1.writeInt(bifrostVideoResourceEntry$$1.mWidth);
            // Booleans are written as ints, 1 for true and 0 for false; read treats only 1 as
            // true.
            parcel$$1.writeInt(bifrostVideoResourceEntry$$1.mWarmUpNecessary ? 1 : 0);
            parcel$$1.writeString(bifrostVideoResourceEntry$$1.mFileExtension);
            // A null list is written as size -1 and read turns it back into null; an empty list
            // writes 0 and reads back as an empty ArrayList.
            if (bifrostVideoResourceEntry$$1.mUrls == null) {
                parcel$$1.writeInt(-1);
            } else {
                parcel$$1.writeInt(bifrostVideoResourceEntry$$1.mUrls.size());
                for (String string : bifrostVideoResourceEntry$$1.mUrls) {
                    parcel$$1.writeString(string);
                }
            }
            parcel$$1.writeInt(bifrostVideoResourceEntry$$1.mEnableWarmup ? 1 : 0);
            parcel$$1.writeInt(bifrostVideoResourceEntry$$1.mType);
        }
    }

    public com.kwai.component.bifrost.res.BifrostVideoResourceEntry getParcel() {
        return bifrostVideoResourceEntry$$0;
    }

    public static final Parcelable.Creator<BifrostVideoResourceEntry$$Parcelable> CREATOR = new Parcelable.Creator<BifrostVideoResourceEntry$$Parcelable>() {

        public BifrostVideoResourceEntry$$Parcelable createFromParcel(Parcel parcel$$3) {
            return new BifrostVideoResourceEntry$$Parcelable(read(parcel$$3, new IdentityCollection()));
        }

        public BifrostVideoResourceEntry$$Parcelable[] newArray(int size) {
            return new BifrostVideoResourceEntry$$Parcelable[size];
        }
    };

    public static com.kwai.component.bifrost.res.BifrostVideoResourceEntry read(Parcel parcel$$4, IdentityCollection identityMap$$1) {
        int identity$$1 = parcel$$4.readInt();
        // A known key means this entry was already rebuilt in this pass, so the cached instance is
        // returned and no fields are consumed.
        if (identityMap$$1.containsKey(identity$$1)) {
            // A key that is reserved but not yet filled points to an entry still under
            // construction, so the instance graph has a loop and reading stops with an exception.
            if (identityMap$$1.isReserved(identity$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (com.kwai.component.bifrost.res.BifrostVideoResourceEntry) identityMap$$1.get(identity$$1);
        }

        // The slot is reserved and the empty instance stored before any field is read, so nested
        // references to it can resolve to the same object.
        int reservation$$0 = identityMap$$1.reserve();
        BifrostVideoResourceEntry bifrostVideoResourceEntry$$3 = new BifrostVideoResourceEntry();
        identityMap$$1.put(reservation$$0, bifrostVideoResourceEntry$$3);
        bifrostVideoResourceEntry$$3.mHeight = parcel$$4.readInt();
        bifrostVideoResourceEntry$$3.mGravity = parcel$$4.readInt();
        bifrostVideoResourceEntry$$3.mWidth = parcel$$4.readInt();
        boolean boolean$$0 = parcel$$4.readInt() == 1;
        bifrostVideoResourceEntry$$3.mWarmUpNecessary = boolean$$0;
        bifrostVideoResourceEntry$$3.mFileExtension = parcel$$4.readString();
        int urls_size$$0 = parcel$$4.readInt();
        List<String> list$$0 = urls_size$$0 < 0 ? null : new ArrayList<String>(urls_size$$0);
        for (int i$$0 = 0; i$$0 < urls_size$$0; i$$0++) {
            String string$$0 = parcel$$4.readString();
            list$$0 .add(string$$0);
        }
        bifrostVideoResourceEntry$$3.mUrls = list$$0;
        bifrostVideoResourceEntry$$3.mEnableWarmup = parcel$$4.readInt() == 1;
        bifrostVideoResourceEntry$$3.mType = parcel$$4.readInt();
        // The entry is stored again under the key read from the parcel, so later records carrying
        // only that key return this instance.
        identityMap$$1.put(identity$$1, bifrostVideoResourceEntry$$3);
        return bifrostVideoResourceEntry$$3;
    }
}

/*
 * Writes an ad label type enum constant into an Android Parcel as an identity int plus the
 * constant's name, and rebuilds the constant from that name. The IdentityCollection passed through
 * write and read lets a repeat of the same value in one pass shrink to its identity int.
 */
package com.kuaishou.android.model.ads;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

@SuppressWarnings({"unchecked","all"})
public class PhotoAdvertisement$AdLabelType$$Parcelable
implements Parcelable, ParcelWrapper<PhotoAdvertisement.AdLabelType>
{

    public PhotoAdvertisement.AdLabelType adLabelType;

    // createFromParcel begins each top-level read with an empty IdentityCollection, as
    // writeToParcel does for each write.
    public static final Creator<PhotoAdvertisement$AdLabelType$$Parcelable> CREATOR = new Creator<PhotoAdvertisement$AdLabelType$$Parcelable>() {


        @Override
        public PhotoAdvertisement$AdLabelType$$Parcelable[] newArray(int size) {
            return new PhotoAdvertisement$AdLabelType$$Parcelable[size];
        }

        @Override
        public PhotoAdvertisement$AdLabelType$$Parcelable createFromParcel(Parcel parcel) {
            return new PhotoAdvertisement$AdLabelType$$Parcelable(read(parcel, new IdentityCollection()));
        }
    }
    ;



    public PhotoAdvertisement$AdLabelType$$Parcelable(PhotoAdvertisement.AdLabelType type)
    {
        adLabelType = type;
    }


    public PhotoAdvertisement.AdLabelType getParcel()
    {
        return adLabelType;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(adLabelType, parcel, flags, new IdentityCollection());
    }

    public static void write(PhotoAdvertisement.AdLabelType type, Parcel parcel, int flags, IdentityCollection identitycollection)
    {
        int identity = identitycollection.getKey(type);
        if(identity != -1)
        {
            parcel.writeInt(identity);
        } else
        {
            parcel.writeInt(identitycollection.put(type));
            // The constant is stored by name, not ordinal, so reordering constants leaves the
            // parcel form unchanged, while renaming one makes its old name fail in read. Null is
            // written as a null string.
            parcel.writeString(type != null ? type.name() : null);
        }
    }

    public static PhotoAdvertisement.AdLabelType read(Parcel parcel, IdentityCollection identitycollection)
    {
        int identity = parcel.readInt();
        if(identitycollection.containsKey(identity))
        {
            // A known identity is returned from the collection unless it is still marked reserved,
            // in which case read throws ParcelerRuntimeException.
            if(identitycollection.isReserved(identity))
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            else
                return (PhotoAdvertisement.AdLabelType)identitycollection.get(identity);
        }
        String name = parcel.readString();
        // An unmatched name makes Enum.valueOf throw IllegalArgumentException; a null name gives
        // null.
        PhotoAdvertisement.AdLabelType adlabeltype = name != null ? Enum.valueOf(PhotoAdvertisement.AdLabelType.class, name) : null;
        identitycollection.put(identity, adlabeltype);
        return adlabeltype;
    }

    // 0 declares no special contents such as file descriptors.
    public int describeContents() {
        return 0;
    }
}

/*
 * Carries an ad group enum constant through an Android Parcel as an identity int followed by the
 * constant's name, and turns the name back into the constant on read. A value already written in
 * the same pass is emitted as its identity alone.
 */
package com.kuaishou.android.model.ads;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

@SuppressWarnings({"unchecked","all"})
public class PhotoAdvertisement$AdGroup$$Parcelable
implements Parcelable, ParcelWrapper<PhotoAdvertisement.AdGroup>
{

    public PhotoAdvertisement.AdGroup adGroup;

    // Each top-level read starts from an empty IdentityCollection.
    public static final Creator<PhotoAdvertisement$AdGroup$$Parcelable> CREATOR = new Creator<PhotoAdvertisement$AdGroup$$Parcelable>() {


        @Override
        public PhotoAdvertisement$AdGroup$$Parcelable[] newArray(int size) {
            return new PhotoAdvertisement$AdGroup$$Parcelable[size];
        }

        @Override
        public PhotoAdvertisement$AdGroup$$Parcelable createFromParcel(Parcel parcel) {
            return new PhotoAdvertisement$AdGroup$$Parcelable(read(parcel, new IdentityCollection()));
        }
    }
    ;



    public PhotoAdvertisement$AdGroup$$Parcelable(PhotoAdvertisement.AdGroup group)
    {
        adGroup = group;
    }


    public PhotoAdvertisement.AdGroup getParcel()
    {
        return adGroup;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(adGroup, parcel, flags, new IdentityCollection());
    }

    public static void write(PhotoAdvertisement.AdGroup group, Parcel parcel, int flags, IdentityCollection identitycollection)
    {
        int identity = identitycollection.getKey(group);
        if(identity != -1)
        {
            parcel.writeInt(identity);
        } else
        {
            parcel.writeInt(identitycollection.put(group));
            // The enum is stored by name rather than ordinal, so reordering the constants does not
            // change the parcel form, but renaming one does. A null group is written as a null
            // string.
            parcel.writeString(group != null ? group.name() : null);
        }
    }

    public static PhotoAdvertisement.AdGroup read(Parcel parcel, IdentityCollection identitycollection)
    {
        int identity = parcel.readInt();
        if(identitycollection.containsKey(identity))
        {
            if(identitycollection.isReserved(identity))
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            else
                return (PhotoAdvertisement.AdGroup)identitycollection.get(identity);
        }
        String name = parcel.readString();
        // Enum.valueOf throws IllegalArgumentException for a name with no matching constant; a
        // null name yields a null group.
        PhotoAdvertisement.AdGroup adgroup = name != null ? Enum.valueOf(PhotoAdvertisement.AdGroup.class, name) : null;
        // Storing the result under the parcel's identity lets later bare identity ints in the same
        // read resolve to this constant.
        identitycollection.put(identity, adgroup);
        return adgroup;
    }

    public int describeContents() {
        return 0;
    }
}
